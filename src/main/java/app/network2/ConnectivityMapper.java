package app.network2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.e0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import app.hashing.ReactiveFunctions;
import app.hashing.UploadHandlers;
import app.printing.RxDispatcher;

/**
 * With type 0, maps an online flag to a Single of the top domain to use. Any other type pings the
 * given domain.
 */
public final class ConnectivityMapper implements Function {
   public final int type;
   public final TopDomainResolver resolver;

   public ConnectivityMapper(TopDomainResolver resolver, int type) {
      this.type = type;
      this.resolver = resolver;
   }

   @Override
   public final Object apply(Object v) {
      TopDomainResolver resolver = this.resolver;
      switch (this.type) {
         case 0: {
            Boolean online = (Boolean)v;
            Single domainSingle;
            if (online) {
               // Keep the current top domain.
               domainSingle = Single.just(resolver.topDomain);
            } else {
               // Check each known top domain, falling back to the current one.
               e0_2 domains = Observable.fromIterable(TopDomainResolver.TOP_DOMAINS);
               ConnectivityMapper pingMapper = new ConnectivityMapper(resolver, 1);
               io.reactivex.rxjava3.internal.operators.observable.a0_2 pings = new io.reactivex.rxjava3.internal.operators.observable.a0_2<>(domains,
                     pingMapper);
               RxDispatcher dispatcher = new RxDispatcher(21);
               ObservableFilter filtered = new ObservableFilter<>(pings, dispatcher);
               UploadHandlers handler = new UploadHandlers(6);
               // If no ping result gets through the filter, the current top domain is emitted as
               // the fallback.
               domainSingle = new ObservableMap<>(filtered, handler).o(resolver.topDomain);
            }
            return domainSingle;
         }
         default: {
            String url = (String)v;
            // Combines the domain itself with the result of pinging it, so downstream knows which
            // domain answered.
            return Single.r(
               Single.just(url),
               resolver.pingDomain(url),
               new ReactiveFunctions(9)
            );
         }
      }
   }
}

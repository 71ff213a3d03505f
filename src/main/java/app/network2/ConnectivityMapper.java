/*
 * One RxJava mapping function with two modes, chosen by type. Mode 0 takes an online flag and
 * yields a Single of the top domain to use. Mode 1 takes a domain name and pairs it with the
 * result of pinging that domain. Mode 0 builds on mode 1 to probe each known domain in turn.
 */
package app.network2;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import android.util.Pair;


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
               Observable domains = Observable.fromIterable(TopDomainResolver.TOP_DOMAINS);
               ConnectivityMapper pingMapper = new ConnectivityMapper(resolver, 1);
               // concatMapSingle pings one domain at a time, in list order. first() therefore
               // settles on the earliest domain that answered, and domains after it are not
               // pinged.
               Observable pings = domains.concatMapSingle(pingMapper);
               // Only the domains that answered pass, each as its name.
               Observable filtered = pings.filter(pair -> (Boolean) ((Pair) pair).second);
               domainSingle = filtered.map(pair -> (String) ((Pair) pair).first).first(resolver.topDomain);
            }
            return domainSingle;
         }
         default: {
            String url = (String)v;
            return Single.zip(
               Single.just(url),
               resolver.pingDomain(url),
               (domain, answered) -> Pair.create(domain, answered)
            );
         }
      }
   }
}

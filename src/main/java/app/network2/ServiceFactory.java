package app.network2;

import android.content.Context;

import collect.view.ImmutableGroup;

import dagger.internal.Factory;

import java.util.Optional;
import java.util.function.Supplier;

import http.EventListenerFactory;
import http.Interceptors;
import http.OkHttpClient;

public final class ServiceFactory implements Factory<Supplier<OkHttpClient>> {
   public static OkHttpClientFactory createClient(
      Context ctx,
      Optional config,
      Optional cookieStore,
      Optional certSpec,
      Optional netInterceptorConfig,
      ImmutableGroup extraInterceptors,
      Interceptors authInterceptor,
      EventListenerFactory eventListenerFactory
   ) {
      // OkHttpClientFactory takes the optionals in a different order from this method's
      // parameters. Keep this mapping when changing either signature.
      return new OkHttpClientFactory(ctx, netInterceptorConfig, certSpec, config, cookieStore, extraInterceptors, authInterceptor, eventListenerFactory);
   }
}

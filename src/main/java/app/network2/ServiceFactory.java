/*
 * Builds an OkHttpClientFactory from optional settings, a set of extra interceptors, a certificate
 * pinner and a cookie jar.
 */
package app.network2;

import android.content.Context;

import com.google.common.collect.ImmutableSet;

import java.util.Optional;
import java.util.function.Supplier;

import okhttp3.CertificatePinner;
import okhttp3.CookieJar;

public final class ServiceFactory {
   public static OkHttpClientFactory createClient(
      Context ctx,
      Optional config,
      Optional cookieStore,
      Optional certSpec,
      Optional netInterceptorConfig,
      ImmutableSet extraInterceptors,
      CertificatePinner authInterceptor,
      CookieJar eventListenerFactory
   ) {
      // The arguments are passed in a different order than this method takes them:
      // netInterceptorConfig and certSpec come before config.
      return new OkHttpClientFactory(ctx, netInterceptorConfig, certSpec, config, cookieStore, extraInterceptors, authInterceptor, eventListenerFactory);
   }
}

/*
 * OkHttp interceptor that moves each request onto the resolver's current top domain before letting
 * it proceed.
 */
package app.network2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HostRewriteInterceptor implements Interceptor {
   public final TopDomainResolver topDomainResolver;

   public HostRewriteInterceptor(TopDomainResolver topDomainResolver) {
      this.topDomainResolver = topDomainResolver;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      Interceptor.Chain realChain = chain;
      Request originalRequest = realChain.request();
      // The domain is read on each request, so a change to topDomain affects later calls. URLs on
      // domains outside the known list pass through unchanged.
      String rewrittenUrl = TopDomainResolver.replaceHost(originalRequest.url().toString(), this.topDomainResolver.topDomain);
      Request.Builder rewrittenRequestBuilder = originalRequest.newBuilder();
      rewrittenRequestBuilder.url(rewrittenUrl);
      return realChain.proceed(rewrittenRequestBuilder.build());
   }
}

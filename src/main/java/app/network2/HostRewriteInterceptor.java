package app.network2;

import java.io.IOException;

import http.Interceptor;
import http.Request;
import http.Response;
import httpchain.RealInterceptorChain;

/**
 * Rewrites a known top domain in each request URL to the resolver's current one before proceeding.
 */
public final class HostRewriteInterceptor implements Interceptor {
   public final TopDomainResolver topDomainResolver;

   public HostRewriteInterceptor(TopDomainResolver topDomainResolver) {
      this.topDomainResolver = topDomainResolver;
   }

   @Override
   public final Response intercept(Interceptor.Chain chain) throws IOException {
      RealInterceptorChain realChain = (RealInterceptorChain)chain;
      Request originalRequest = realChain.request;
      // topDomain is read per request, so a change applies from the next request on. Hosts outside
      // TOP_DOMAINS are left unchanged.
      String rewrittenUrl = TopDomainResolver.replaceHost(originalRequest.url.text, this.topDomainResolver.topDomain);
      Request.Builder rewrittenRequestBuilder = new Request.Builder(originalRequest);
      rewrittenRequestBuilder.url(rewrittenUrl);
      return realChain.proceed(rewrittenRequestBuilder.build());
   }
}

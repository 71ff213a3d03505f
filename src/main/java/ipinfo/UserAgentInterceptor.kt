/*
 * Sets the User-Agent header on each outgoing OkHttp request; the Lazy value is computed on the
 * first request and reused afterward.
 */
package ipinfo

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val userAgentDelegate: Lazy<String>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = userAgentDelegate.value
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(request)
    }
}

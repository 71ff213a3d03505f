/*
 * Appends a Device-ID header to each outgoing request's existing headers, asking the supplier for
 * the value on every request.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response
import java.util.function.Supplier

class DeviceIdInterceptor(private val supplier: Supplier<String>) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    val builder = originalRequest.newBuilder()
    originalRequest.headers
      .newBuilder()
      .also {
        // add appends rather than replaces, so an existing Device-ID stays alongside this one.
        it.add("Device-ID", supplier.get())
      }
      .build()
      .also {
        builder.headers(it)
      }
    return chain
      .proceed(builder.build())
  }
}

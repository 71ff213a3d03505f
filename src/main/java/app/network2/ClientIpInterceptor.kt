package app.network2

import java.util.function.Supplier
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ClientIpInterceptor(private val clientIpSupplier: Supplier<String>): Interceptor {
    /**
     * The supplier is read on every request, so the value can change between calls.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // addHeader appends, so a value already on the request stays alongside the new one.
        val newRequest = request.newBuilder()
            .addHeader("cf-connecting-ip", clientIpSupplier.get())
            .build()
        return chain.proceed(newRequest)
    }
}

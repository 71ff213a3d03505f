/*
 * An OkHttp interceptor that adds tracing headers from the TraceManager to each outgoing request
 * before passing it on down the chain.
 */
package com.stripe.stripeterminal.internal.common.crpc

import com.stripe.core.stripeterminal.log.TraceManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class DistributedTracingInterceptor(
    private val traceManager: TraceManager
) : Interceptor {
    /**
     * OkHttp requests are immutable, so a copy is built. header() replaces any existing value with
     * the same name. The trace id is read fresh for each request, and the session header is added
     * only when a session id exists.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val requestBuilder: Request.Builder = originalRequest.newBuilder()

        return chain.proceed(
            requestBuilder
                // Tag the request with the current trace id.
                .header(DISTRIBUTED_ACTION_ID, traceManager.getTraceId())
                // Set the X-Stripe-Session-Id header if it exists
                .also { builder ->
                    traceManager.getSessionId()?.let { sessionId ->
                        builder.header(DISTRIBUTED_SESSION_ID_HEADER, sessionId)
                    }
                }
                .build()
        )
    }
}

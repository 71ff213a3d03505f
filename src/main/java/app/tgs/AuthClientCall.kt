/*
 * Wraps a gRPC client call so that, when it starts, the value from the interceptor's token
 * provider goes into the authorization header before the call is forwarded to the delegate.
 */
package app.tgs

import io.grpc.CallOptions
import io.grpc.ClientCall
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import timber.log.Timber

class AuthClientCall(
    val interceptor: AuthInterceptor,
    val method: MethodDescriptor<Any, Any>,
    val options: CallOptions,
    delegate: ClientCall<Any, Any>,
): ForwardingClientCall.SimpleForwardingClientCall<Any, Any>(delegate) {

    override fun start(listener: ClientCall.Listener<Any>, headers: Metadata) {
        val token = interceptor.tokenProvider.getName()
        if (token != null) {
            headers.put(AuthInterceptor.authorizationKey, token)
        }
        // The token is logged only as a mask, or as null when absent.
        Timber.tag("GrpcTgsClient").i("AuthInterceptor - Method: $method, Options: $options, token: ${token?.let { "***" }}")
        // Headers must be filled before super.start, because the delegate sends them when it
        // starts.
        super.start(listener, headers)
    }

}

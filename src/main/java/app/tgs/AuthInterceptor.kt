/*
 * Adds an authorization step to gRPC calls. Each call is created on the next channel and wrapped
 * in AuthClientCall, which reads the shared token provider when the call starts.
 */
package app.tgs

import app.collections.TokenProvider
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.Metadata
import io.grpc.MethodDescriptor

class AuthInterceptor(
    val tokenProvider: TokenProvider
) : ClientInterceptor {

    companion object {
        /**
         * This header key is shared with AuthClientCall, and the ASCII marshaller sends its value
         * as plain text metadata.
         */
        val authorizationKey: Metadata.Key<String> = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
    }

    /**
     * The generic types are erased to Any for AuthClientCall and cast back, and the delegate call
     * keeps the original method's marshallers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>, options: CallOptions, next: Channel
    ): ClientCall<ReqT, RespT> {
        return AuthClientCall(
            this,
            method as MethodDescriptor<Any, Any>,
            options,
            next.newCall(method, options) as ClientCall<Any, Any>
        ) as ClientCall<ReqT, RespT>
    }

}

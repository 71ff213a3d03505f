/*
 * Dispatches calls to one RPC service onto a suspend handler that subclasses supply. A caller gets
 * an empty request message by method name from getMessage, then passes the filled message to
 * handleRequest. handleRequest casts it, runs each logger's pre-call hook, blocks on the handler,
 * and gives every logger the result along with its own pre-call value.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.Message
import com.stripe.core.crpcserver.CrpcRequestContext
import com.stripe.core.crpcserver.CrpcResult
import com.stripe.core.crpcserver.CrpcService
import com.stripe.core.crpcserver.ServiceLogger
import com.stripe.proto.net.rpc.base.RpcEC
import kotlinx.coroutines.runBlocking

abstract class IotResponseInterface : CrpcService {

    public override val serviceName: String = "IotResponseService"

    /**
     * Returns an empty request message for the given endpoint name,
     * or null if the endpoint is not known.
     */
    public override fun getMessage(method: String): Message<*, *>? {
        return when (method) {
            "PostResponse" -> PostResponseRequest()
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun handleRequest(
        method: String,
        request: Message<*, *>,
        requestContext: CrpcRequestContext
    ): CrpcResult<Message<*, *>> {
        return when(method){
            "PostResponse" -> {
                // The request must be the PostResponseRequest that getMessage returns for this
                // name; any other type makes the cast throw.
                val castedRequest = request as PostResponseRequest
                // Each logger's pre-call value is handed back to it after the call.
                val loggerContexts = loggers.map { logger: ServiceLogger ->
                    logger to logger.preCallAction("IotResponseApi", method, castedRequest, requestContext)
                }.toMap()
                val result = this.handlePostResponse(castedRequest, requestContext)
                // Post-call hooks run only after the handler returns, and toMap keyed by logger
                // means a logger listed twice gets its last pre-call value.
                loggers.forEach { logger: ServiceLogger ->
                    logger.postCallAction("IotResponseApi", method, result, loggerContexts[logger])
                }
                // Widens the typed result to the interface's generic return type; this is the
                // unchecked cast being suppressed.
                result as CrpcResult<Message<*, *>>
            }

            else ->
                // Unknown method name.
                CrpcResult.RpcError(RpcEC.BAD_REQUEST,"Unable to handle RPC request, method not found: ${method}", true)
        }
    }

    private fun handlePostResponse(request: PostResponseRequest, requestContext: CrpcRequestContext): CrpcResult<PostResponseResponse> {
        // runBlocking holds the calling thread until postResponse finishes, which lets the
        // synchronous handleRequest call a suspend function.
        return runBlocking{ postResponse(request, requestContext) }
    }

    /**
     * Endpoint implementation to be provided by subclasses.
     */
    public abstract suspend fun postResponse(request: PostResponseRequest, requestContext: CrpcRequestContext): CrpcResult<PostResponseResponse>
}

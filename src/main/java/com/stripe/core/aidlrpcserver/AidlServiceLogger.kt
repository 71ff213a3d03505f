/*
 * Connects request handling to logging and RPC metrics. For each incoming request or callback it
 * creates a metric object that starts an RPC observer metric as soon as it is constructed. On
 * start, that object writes a debug line and opens a trace operation. On completion, it closes the
 * operation with a success or failure result and forwards the response to the observer. onStart
 * and onComplete must see the same request id, because both derive the trace identifier from it
 * and endOperation has to match what startOperation opened.
 */
package com.stripe.core.aidlrpcserver

import com.stripe.core.rpc.server.observability.RpcRequestObserver
import com.stripe.core.stripeterminal.log.ApplicationTraceResult
import com.stripe.core.stripeterminal.log.Log
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse

class AidlServiceLogger constructor(
    private val logger: Log,
    private val rpcRequestObserver: RpcRequestObserver,
    private val identifierPrefix: String
) : RequestHandlerObserver {

    private fun applicationTraceResultFrom(
        response: RpcResponse,
        exception: Throwable?
    ): ApplicationTraceResult {
        // A thrown exception wins over the response codes. Otherwise a code equal to its INVALID
        // value is treated like OK, so RPC_OK plus APPLICATION_EC_INVALID counts as success. Any
        // other code in either field is a failure carrying response.error.
        val rpcErrorCode = response.rpc_error_code
        val applicationEc = response.app_error_code
        return when {
            exception != null -> {
                ApplicationTraceResult.failure(exception)
            }
            rpcErrorCode != RpcEC.RPC_OK && rpcErrorCode != RpcEC.RPC_EC_INVALID ||
                applicationEc != ApplicationEC.OK && applicationEc != ApplicationEC.APPLICATION_EC_INVALID -> {
                ApplicationTraceResult.failure(response.error)
            }
            else -> {
                ApplicationTraceResult.success()
            }
        }
    }

    /**
     * For a prefix "svc" and request id 42 this gives "svc-42", so the start and end of one
     * request share a key.
     */
    private fun identifierFromRequestId(requestId: Long) = "$identifierPrefix-$requestId"

    override fun onCallbackStart(callingPackageName: String?): RequestHandlerObserver.Metric {
        // The "callback" type is used only in the debug line written by onStart.
        return AidlServerMetric("callback", callingPackageName)
    }

    override fun onReceived(callingPackageName: String?): RequestHandlerObserver.Metric {
        return AidlServerMetric("request", callingPackageName)
    }

    inner class AidlServerMetric(
        private val type: String,
        private val callingPackageName: String?
    ) : RequestHandlerObserver.Metric {

        /**
         * This runs at construction, so the RPC metric starts when onReceived or onCallbackStart
         * is called, before onStart.
         */
        private val rpcMetric = rpcRequestObserver.onRequestStarted(identifierPrefix)
        override fun onComplete(
            rpcRequest: RpcRequest,
            rpcResponse: RpcResponse,
            exception: Throwable?
        ) {
            // The trace operation is closed before the RPC metric records the response, and the
            // exception is passed to both.
            logger.endOperation(
                applicationTraceResultFrom(rpcResponse, exception),
                identifierFromRequestId(rpcRequest.id)
            )
            rpcMetric.onRpcResponse(rpcRequest, rpcResponse, exception)
        }

        override fun onPreProcessingFailure(step: String) {
            rpcMetric.onPreProcessingFailure(step)
        }

        override fun onStart(rpcRequest: RpcRequest) {
            logger.d(
                "handling $type",
                "id", rpcRequest.id.toString(),
                "service", rpcRequest.service,
                "method", rpcRequest.method,
                "from", callingPackageName
            )
            logger.startOperation(
                trace = AidlRpcApplicationTrace(
                    service = rpcRequest.service,
                    method = rpcRequest.method
                ),
                identifier = identifierFromRequestId(rpcRequest.id)
            )
        }
    }
}

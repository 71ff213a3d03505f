/*
 * Logs each server RPC as a trace and a timed metric. preCallAction starts both and returns them
 * as a PendingCall, which must be handed back to postCallAction for the same call. postCallAction
 * ends the trace only when the result's shouldLogTrace is set. It ends the metric in each of the
 * three result branches, mapping the result kind to an outcome.
 */
package com.stripe.core.logginginterceptors

import com.squareup.wire.Message
import com.stripe.core.crpcserver.CrpcRequestContext
import com.stripe.core.crpcserver.CrpcResult
import com.stripe.core.crpcserver.ServiceLogger
import com.stripe.core.logging.MetricLogger
import com.stripe.core.logging.Outcome
import com.stripe.core.logging.Trace
import com.stripe.core.logging.TraceLogger

class TraceLoggingCrpcServerInterceptor(
    private val metricLogger: MetricLogger,
    private val traceLogger: TraceLogger
) : ServiceLogger<PendingCall> {

    companion object {
        /**
         * Domain for every server-call metric, with the service as namespace and the method as
         * operation.
         */
        private const val METRIC_DOMAIN = "rpc_server"
    }

    override fun <M : Message<M, *>> preCallAction(
        service: String,
        method: String,
        request: M,
        context: CrpcRequestContext
    ): PendingCall {
        val trace = traceLogger.startTrace(
            service,
            method,
            request,
            traceContext = context.traceContext?.let {
                // With no request trace context, null is passed and the trace starts without one.
                // Otherwise the serial, session and action IDs are copied over.
                Trace.Context(
                    cpuSerialNumber = it.serialNumber,
                    cpuSessionId = it.sessionId,
                    cpuActionId = it.actionId
                )
            }
        )

        val metric = metricLogger.startTimedMetric(
            domain = METRIC_DOMAIN,
            namespace = service,
            operation = method
        )

        return PendingCall(trace, metric)
    }

    override fun <M : Message<M, *>> postCallAction(
        service: String,
        method: String,
        result: CrpcResult<out M>,
        payload: PendingCall
    ) {
        when (result) {
            is CrpcResult.Success -> {
                // Skipping the trace end when shouldLogTrace is false still leaves the metric
                // below to be closed.
                if (result.shouldLogTrace) {
                    traceLogger.endTraceWithSuccess(payload.trace, result.content)
                }
                metricLogger.endTimedMetric(payload.metric, Outcome.Ok)
            }
            is CrpcResult.ApplicationError -> {
                if (result.shouldLogTrace) {
                    traceLogger.endTraceWithErrorMessage(
                        payload.trace,
                        result.errorMessage,
                        result.errorCode.toString()
                    )
                }
                // Application and transport errors map the same error code through different
                // Outcome types, so metrics keep them apart.
                metricLogger.endTimedMetric(
                    payload.metric,
                    Outcome.RpcApplicationError.toOutcome(result.errorCode))
            }
            is CrpcResult.RpcError -> {
                if (result.shouldLogTrace) {
                    traceLogger.endTraceWithErrorMessage(
                        payload.trace,
                        result.errorMessage,
                        result.errorCode.toString()
                    )
                }
                metricLogger.endTimedMetric(payload.metric,
                    Outcome.RpcTransportError.toOutcome(result.errorCode)
                )
            }
        }
    }
}

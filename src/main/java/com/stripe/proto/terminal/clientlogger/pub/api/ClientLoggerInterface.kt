/*
 * Dispatches the seven ClientLoggerService RPC methods by exact method name. getMessage hands the
 * caller an empty request of the right type to decode into. handleRequest then casts that decoded
 * message and asks every inherited logger for a pre-call value. It runs the subclass's suspending
 * implementation through a blocking wrapper and gives each logger the result together with its own
 * pre-call value. An unrecognised name gives null from getMessage and a BAD_REQUEST error from
 * handleRequest.
 */
package com.stripe.proto.terminal.clientlogger.pub.api

import com.squareup.wire.Message
import com.stripe.core.crpcserver.CrpcRequestContext
import com.stripe.core.crpcserver.CrpcResult
import com.stripe.core.crpcserver.CrpcService
import com.stripe.core.crpcserver.ServiceLogger
import com.stripe.proto.net.rpc.base.RpcEC
import kotlinx.coroutines.runBlocking

public abstract class ClientLoggerInterface : CrpcService {
  override val serviceName: String = "ClientLoggerService"

  /**
   * Builds a new default request on every call, so callers never share an instance; for example
   * "reportTrace" yields ReportTraceRequest(). The match is exact and case-sensitive, so
   * "ReportTrace" returns null.
   */
  public override fun getMessage(method: String): Message<*, *>? = when(method) {
    "reportLogEvents" -> ReportLogEventsRequest()
    "reportHealthMetric" -> ReportHealthMetricRequest()
    "reportEvent" -> ReportEventRequest()
    "reportTrace" -> ReportTraceRequest()
    "reportObservabilityData" -> ReportObservabilityDataRequest()
    "completeUpload" -> CompleteUploadRequest()
    "createUpload" -> CreateUploadRequest()
    else -> null
  }

  /**
   * Expects request to be the message getMessage produced for the same method name. Each known
   * branch runs preCallAction for all loggers, then the handler, then postCallAction, and returns
   * the handler's result unchanged.
   */
  public override fun handleRequest(
    method: String,
    request: Message<*, *>,
    requestContext: CrpcRequestContext,
  ): CrpcResult<Message<*, *>> = when(method) {
    "reportLogEvents" -> {
      // Throws ClassCastException when the message does not match the method name. This happens
      // before any logger is called. After it, request is smart-cast, so the handler call needs no
      // further cast.
      request as ReportLogEventsRequest

      // Keys each logger's pre-call return value by the logger itself, so postCallAction gets back
      // exactly what that logger produced. Loggers that are equal share one key, and the later
      // value overwrites the earlier one.
      val preCallbackObjects: Map<ServiceLogger, Any?> = loggers.associateWith { logger ->

        logger.preCallAction("ClientLoggerApi", method, request, requestContext)
      }

      // The post-call step runs inside also, so it runs only if the handler returns. If the
      // handler throws, no postCallAction is made.
      handleReportLogEvents(request, requestContext)
        .also {
          // Unchecked cast that widens the typed result to CrpcResult<Message<*, *>> so it fits
          // postCallAction. Generic erasure means it cannot fail at runtime.
          it as CrpcResult<Message<*, *>>

          // Post-call actions run in the same iteration order as the pre-call actions. A logger
          // missing from the map would receive null.
          this.loggers.forEach { logger ->

            logger.postCallAction("ClientLoggerApi", method, it, preCallbackObjects[logger])
          }
        }
    }
    "reportHealthMetric" -> {
      // Health metrics follow the same pre-call, handle, post-call sequence, with the method name
      // passed through to each logger.
      request as ReportHealthMetricRequest

      val preCallbackObjects: Map<ServiceLogger, Any?> = loggers.associateWith { logger ->

        logger.preCallAction("ClientLoggerApi", method, request, requestContext)
      }

      handleReportHealthMetric(request, requestContext)
        .also {
          it as CrpcResult<Message<*, *>>

          this.loggers.forEach { logger ->

            logger.postCallAction("ClientLoggerApi", method, it, preCallbackObjects[logger])
          }
        }
    }
    "reportEvent" -> {
      // The service tag given to loggers is always "ClientLoggerApi", not serviceName, so loggers
      // tell methods apart only by the method argument.
      request as ReportEventRequest

      val preCallbackObjects: Map<ServiceLogger, Any?> = loggers.associateWith { logger ->

        logger.preCallAction("ClientLoggerApi", method, request, requestContext)
      }

      handleReportEvent(request, requestContext)
        .also {
          it as CrpcResult<Message<*, *>>

          this.loggers.forEach { logger ->

            logger.postCallAction("ClientLoggerApi", method, it, preCallbackObjects[logger])
          }
        }
    }
    "reportTrace" -> {
      request as ReportTraceRequest

      val preCallbackObjects: Map<ServiceLogger, Any?> = loggers.associateWith { logger ->

        logger.preCallAction("ClientLoggerApi", method, request, requestContext)
      }

      handleReportTrace(request, requestContext)
        .also {
          it as CrpcResult<Message<*, *>>

          this.loggers.forEach { logger ->

            logger.postCallAction("ClientLoggerApi", method, it, preCallbackObjects[logger])
          }
        }
    }
    "reportObservabilityData" -> {
      // The cast type and handler must change together with getMessage's entry if a request type
      // is renamed.
      request as ReportObservabilityDataRequest

      val preCallbackObjects: Map<ServiceLogger, Any?> = loggers.associateWith { logger ->

        logger.preCallAction("ClientLoggerApi", method, request, requestContext)
      }

      handleReportObservabilityData(request, requestContext)
        .also {
          it as CrpcResult<Message<*, *>>

          this.loggers.forEach { logger ->

            logger.postCallAction("ClientLoggerApi", method, it, preCallbackObjects[logger])
          }
        }
    }
    "completeUpload" -> {
      request as CompleteUploadRequest

      val preCallbackObjects: Map<ServiceLogger, Any?> = loggers.associateWith { logger ->

        logger.preCallAction("ClientLoggerApi", method, request, requestContext)
      }

      handleCompleteUpload(request, requestContext)
        .also {
          it as CrpcResult<Message<*, *>>

          this.loggers.forEach { logger ->

            logger.postCallAction("ClientLoggerApi", method, it, preCallbackObjects[logger])
          }
        }
    }
    "createUpload" -> {
      // Last known method; anything after falls to the else branch, which marks the error as
      // handled.
      request as CreateUploadRequest

      val preCallbackObjects: Map<ServiceLogger, Any?> = loggers.associateWith { logger ->

        logger.preCallAction("ClientLoggerApi", method, request, requestContext)
      }

      handleCreateUpload(request, requestContext)
        .also {
          it as CrpcResult<Message<*, *>>

          this.loggers.forEach { logger ->

            logger.postCallAction("ClientLoggerApi", method, it, preCallbackObjects[logger])
          }
        }
    }
    else -> CrpcResult.RpcError<Message<*, *>>(
      error = RpcEC.BAD_REQUEST,
      message = "Unable to handle RPC request, method not found: $method",
      wasHandled = true
    )
  }

  /**
   * Report a list of events and metrics
   *
   */
  public abstract suspend fun reportLogEvents(
    request: ReportLogEventsRequest,
    context: CrpcRequestContext,
  ): CrpcResult<ReportLogEventsResponse>

  /**
   * Report a health metric
   *
   */
  public abstract suspend fun reportHealthMetric(
    request: ReportHealthMetricRequest,
    context: CrpcRequestContext,
  ): CrpcResult<ReportHealthMetricResponse>

  /**
   * Report an event
   *
   */
  public abstract suspend fun reportEvent(
    request: ReportEventRequest,
    context: CrpcRequestContext,
  ): CrpcResult<ReportEventResponse>

  /**
   * Report a trace
   *
   */
  public abstract suspend fun reportTrace(
    request: ReportTraceRequest,
    context: CrpcRequestContext,
  ): CrpcResult<ReportTraceResponse>

  /**
   * Report observability data.
   *
   */
  public abstract suspend fun reportObservabilityData(
    request: ReportObservabilityDataRequest,
    context: CrpcRequestContext,
  ): CrpcResult<ReportObservabilityDataResponse>

  /**
   * Complete an upload.
   *
   */
  public abstract suspend fun completeUpload(
    request: CompleteUploadRequest,
    context: CrpcRequestContext,
  ): CrpcResult<CompleteUploadResponse>

  /**
   * Create an upload.
   *
   */
  public abstract suspend fun createUpload(
    request: CreateUploadRequest,
    context: CrpcRequestContext,
  ): CrpcResult<CreateUploadResponse>

  // The handlers below run the suspending implementations on the calling thread.
  private fun handleReportLogEvents(
    request: ReportLogEventsRequest,
    context: CrpcRequestContext,
  ): CrpcResult<ReportLogEventsResponse> = runBlocking {
    // The qualified this is required because inside runBlocking the receiver is the
    // CoroutineScope. runBlocking returns the implementation's result, or rethrows what it throws.
    this@ClientLoggerInterface.reportLogEvents(request, context)
  }

  /**
   * Blocks until reportHealthMetric finishes, so a long-running implementation holds up the
   * calling thread.
   */
  private fun handleReportHealthMetric(
    request: ReportHealthMetricRequest,
    context: CrpcRequestContext,
  ): CrpcResult<ReportHealthMetricResponse> = runBlocking {
    this@ClientLoggerInterface.reportHealthMetric(request, context)
  }

  private fun handleReportEvent(request: ReportEventRequest, context: CrpcRequestContext):
      CrpcResult<ReportEventResponse> = runBlocking {
    this@ClientLoggerInterface.reportEvent(request, context)
  }

  /**
   * Like the other wrappers, it adds no dispatcher, so the coroutine runs on the blocked thread's
   * event loop.
   */
  private fun handleReportTrace(request: ReportTraceRequest, context: CrpcRequestContext):
      CrpcResult<ReportTraceResponse> = runBlocking {
    this@ClientLoggerInterface.reportTrace(request, context)
  }

  private fun handleReportObservabilityData(
    request: ReportObservabilityDataRequest,
    context: CrpcRequestContext,
  ): CrpcResult<ReportObservabilityDataResponse> = runBlocking {
    this@ClientLoggerInterface.reportObservabilityData(request, context)
  }

  /**
   * Same blocking bridge, here for completeUpload, keeping handleRequest non-suspending.
   */
  private fun handleCompleteUpload(request: CompleteUploadRequest, context: CrpcRequestContext):
      CrpcResult<CompleteUploadResponse> = runBlocking {
    this@ClientLoggerInterface.completeUpload(request, context)
  }

  private fun handleCreateUpload(request: CreateUploadRequest, context: CrpcRequestContext):
      CrpcResult<CreateUploadResponse> = runBlocking {
    // Result type stays CrpcResult<CreateUploadResponse>, and the widening happens only in
    // handleRequest.
    this@ClientLoggerInterface.createUpload(request, context)
  }
}

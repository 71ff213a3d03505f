/*
 * Receives serialized RPC requests through an AIDL update-listener callback and routes each one to
 * one of seven abstract suspend methods that a subclass implements. onUpdate decodes an RpcRequest
 * whose method is "notif" or "command". It reads the inner message's service_method and payload,
 * then passes the payload to the matching private handler. Each handler decodes the typed request,
 * runs the subclass method on the calling thread with runBlocking, and wraps the encoded reply in
 * an RpcResponse. Decode failures and unknown methods become BAD_REQUEST/INVALID_REQUEST
 * responses. bindToServiceAndStartListening binds the client first and then registers this object
 * as the listener under SERVICE_NAME.
 */
package com.stripe.proto.iot_relay.pub.api

import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.proto.iot_relay.pub.message.IotCommandRequest
import com.stripe.proto.iot_relay.pub.message.IotNotification
import com.stripe.proto.net.rpc.base.ApplicationEC
import com.stripe.proto.net.rpc.base.RpcEC
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse
import com.stripe.wirecrpc.AidlWireClient
import kotlinx.coroutines.runBlocking
import okio.ByteString
import java.io.IOException

/**
 * Subclasses supply the seven service methods; here, client is used only to bind and to register
 * this object as the listener.
 */
public abstract class ServerDrivenInterface(
  public val client: AidlWireClient,
) : AidlRpcUpdateListener.Stub() {
  /**
   * Implementations receive an already-decoded request, and the response they return is encoded
   * into responseContents with RPC_OK and OK.
   */
  public abstract suspend fun setReaderDisplay(request: SetReaderDisplayRequest):
      SetReaderDisplayResponse

  public abstract suspend fun collectInputs(request: CollectInputsRequest):
      CollectInputsResponse

  public abstract suspend fun updateReaderAction(request: UpdateReaderActionRequest):
      UpdateReaderActionResponse

  public abstract suspend fun processPaymentIntent(request: ProcessPaymentIntentRequest):
      ProcessPaymentIntentResponse

  public abstract suspend fun processSetupIntent(request: ProcessSetupIntentRequest):
      ProcessSetupIntentResponse

  public abstract suspend fun refundPayment(request: RefundPaymentRequest): RefundPaymentResponse

  public abstract suspend fun cancelAction(request: CancelActionRequest): CancelActionResponse

  /**
   * The handlers below all share this shape: decode, call the implementation inside runBlocking,
   * and reply with request id 0L. runBlocking holds the calling thread until the suspend call
   * finishes.
   */
  private fun handleSetReaderDisplay(payload: ByteString): RpcResponse = try {
    val request: SetReaderDisplayRequest = SetReaderDisplayRequest.ADAPTER.decode(payload)
    runBlocking {
      setReaderDisplay(request).encodeByteString()
    }.let { RpcResponse(0L, RpcEC.RPC_OK,ApplicationEC.OK, responseContents = it) }
  } catch (e: IOException) {
    // runBlocking rethrows, so an IOException from the implementation also lands here, not just a
    // bad payload.
    RpcResponse(0L, RpcEC.BAD_REQUEST,ApplicationEC.INVALID_REQUEST)
  }

  private fun handleCollectInputs(payload: ByteString): RpcResponse = try {
    val request: CollectInputsRequest = CollectInputsRequest.ADAPTER.decode(payload)
    runBlocking {
      collectInputs(request).encodeByteString()
    }.let { RpcResponse(0L, RpcEC.RPC_OK,ApplicationEC.OK, responseContents = it) }
  } catch (e: IOException) {
    RpcResponse(0L, RpcEC.BAD_REQUEST,ApplicationEC.INVALID_REQUEST)
  }

  private fun handleUpdateReaderAction(payload: ByteString): RpcResponse = try {
    val request: UpdateReaderActionRequest = UpdateReaderActionRequest.ADAPTER.decode(payload)
    runBlocking {
      updateReaderAction(request).encodeByteString()
    }.let { RpcResponse(0L, RpcEC.RPC_OK,ApplicationEC.OK, responseContents = it) }
  } catch (e: IOException) {
    RpcResponse(0L, RpcEC.BAD_REQUEST,ApplicationEC.INVALID_REQUEST)
  }

  private fun handleProcessPaymentIntent(payload: ByteString): RpcResponse = try {
    val request: ProcessPaymentIntentRequest = ProcessPaymentIntentRequest.ADAPTER.decode(payload)
    runBlocking {
      processPaymentIntent(request).encodeByteString()
    }.let { RpcResponse(0L, RpcEC.RPC_OK,ApplicationEC.OK, responseContents = it) }
  } catch (e: IOException) {
    RpcResponse(0L, RpcEC.BAD_REQUEST,ApplicationEC.INVALID_REQUEST)
  }

  private fun handleProcessSetupIntent(payload: ByteString): RpcResponse = try {
    val request: ProcessSetupIntentRequest = ProcessSetupIntentRequest.ADAPTER.decode(payload)
    runBlocking {
      processSetupIntent(request).encodeByteString()
    }.let { RpcResponse(0L, RpcEC.RPC_OK,ApplicationEC.OK, responseContents = it) }
  } catch (e: IOException) {
    RpcResponse(0L, RpcEC.BAD_REQUEST,ApplicationEC.INVALID_REQUEST)
  }

  private fun handleRefundPayment(payload: ByteString): RpcResponse = try {
    val request: RefundPaymentRequest = RefundPaymentRequest.ADAPTER.decode(payload)
    runBlocking {
      refundPayment(request).encodeByteString()
    }.let { RpcResponse(0L, RpcEC.RPC_OK,ApplicationEC.OK, responseContents = it) }
  } catch (e: IOException) {
    RpcResponse(0L, RpcEC.BAD_REQUEST,ApplicationEC.INVALID_REQUEST)
  }

  private fun handleCancelAction(payload: ByteString): RpcResponse = try {
    val request: CancelActionRequest = CancelActionRequest.ADAPTER.decode(payload)
    runBlocking {
      cancelAction(request).encodeByteString()
    }.let { RpcResponse(0L, RpcEC.RPC_OK,ApplicationEC.OK, responseContents = it) }
  } catch (e: IOException) {
    RpcResponse(0L, RpcEC.BAD_REQUEST,ApplicationEC.INVALID_REQUEST)
  }

  // Unwraps a "notif" or "command" request and dispatches its payload by service method.
  override fun onUpdate(bs: ByteArray?): ByteArray = try {
    // requireNotNull throws IllegalArgumentException when bs is null, and the last catch turns
    // that into an INVALID_REQUEST response.
    RpcRequest.ADAPTER.decode(requireNotNull(bs)).let {
      // If it.method is neither "notif" nor "command", this stays null and the dispatch below
      // falls to its else branch.
      var methodToPerform: String? = null
      var requestContent: ByteString = ByteString.EMPTY
      when (it.method) {
        "notif" -> {
          val notification = IotNotification.ADAPTER.decode(it.content)
          // A missing common_metadata yields a null method, which is likewise answered with
          // INVALID_REQUEST.
          methodToPerform = notification.common_metadata?.service_method
          requestContent = notification.payload
        }
        "command" -> {
          val commandNotification = IotCommandRequest.ADAPTER.decode(it.content)
          methodToPerform = commandNotification.common_metadata?.service_method
          requestContent = commandNotification.payload
        }
      }
      // Matching is exact and case-sensitive. For example, method "command" with service_method
      // "RefundPayment" sends the command's payload to handleRefundPayment.
      when (methodToPerform) {
        "SetReaderDisplay" -> handleSetReaderDisplay(requestContent)
        "CollectInputs" -> handleCollectInputs(requestContent)
        "UpdateReaderAction" -> handleUpdateReaderAction(requestContent)
        "ProcessPaymentIntent" -> handleProcessPaymentIntent(requestContent)
        "ProcessSetupIntent" -> handleProcessSetupIntent(requestContent)
        "RefundPayment" -> handleRefundPayment(requestContent)
        "CancelAction" -> handleCancelAction(requestContent)
        else -> RpcResponse(0L, RpcEC.BAD_REQUEST, ApplicationEC.INVALID_REQUEST)
      }
    }.encode()
  } catch (e: IOException) {
    // This catches decode errors in the outer RpcRequest or the inner notification/command, since
    // handlers already answer their own decode errors.
    RpcResponse(0L, RpcEC.BAD_REQUEST, ApplicationEC.INVALID_REQUEST).encode()
  } catch (e: IllegalArgumentException) {
    // This covers a null bs, plus any IllegalArgumentException escaping an implementation; other
    // exception types propagate to the caller.
    RpcResponse(0L, RpcEC.BAD_REQUEST,ApplicationEC.INVALID_REQUEST).encode()
  }

  /**
   * Binding comes before listener registration, so the listener is set on a client already bound
   * to the updater's IotChannelService.
   */
  public suspend fun bindToServiceAndStartListening() {
    client.bindToService(
      action = "com.stripe.reader.application.RPC_REQUEST",
      packageName = "com.stripe.updater",
      fullyQualifiedClassName = "com.stripe.updater.services.IotChannelService"
    )
    client.setUpdateListener(ServerDrivenInterface.SERVICE_NAME, this)
  }

  public companion object {
    /**
     * This is the key under which this object is registered with the client as the update
     * listener.
     */
    public const val SERVICE_NAME: String = "ServerDrivenService"
  }
}

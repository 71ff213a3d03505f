/*
 * Receives relay messages through an AIDL update callback, unwraps them, and routes those that
 * name the CheckForUpdates service method to the subclass's suspend checkForUpdates. onUpdate
 * first decodes the outer RpcRequest, then takes the inner payload and service method according to
 * the envelope kind, and dispatches. handleCheckForUpdates decodes the payload, runs the service
 * call to completion and wraps the encoded result in an OK RpcResponse. Every failure that is
 * caught becomes a BAD_REQUEST / INVALID_REQUEST response instead of an exception.
 * bindToServiceAndStartListening binds the client and then registers this object as the listener
 * under SERVICE_NAME.
 */
package com.stripe.proto.iot_relay.pub.api

import com.stripe.core.aidlrpc.AidlRpcException
import com.stripe.core.aidlrpc.AidlRpcUpdateListener
import com.stripe.proto.iot_relay.pub.message.IotCommandRequest
import com.stripe.proto.iot_relay.pub.message.IotNotification
import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse
import com.stripe.wirecrpc.AidlWireClient
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okio.ByteString

public abstract class DeviceFoundationInterface(
  public val client: AidlWireClient,
) : AidlRpcUpdateListener.Stub() {
  public abstract suspend fun checkForUpdates(request: CheckForUpdatesRequest): CheckForUpdatesResponse

  override fun onUpdate(bytes: ByteArray?): ByteArray {
    return try {
      // A null bytes argument makes requireNotNull throw IllegalArgumentException, which the
      // second catch turns into a BAD_REQUEST response.
      val rpcRequest = RpcRequest.ADAPTER.decode(requireNotNull(bytes))
      // Both envelope kinds carry the same two things, a payload and an optional service_method
      // inside common_metadata. Any other RpcRequest.method yields an empty body and a null
      // method, which the dispatch below rejects.
      val (body, method) = when {
        rpcRequest.method == "notif" -> {
          val iotNotification = IotNotification.ADAPTER.decode(rpcRequest.content)
          Pair(iotNotification.payload, iotNotification.common_metadata?.service_method)
        }

        rpcRequest.method == "command" -> {
          val iotCommand = IotCommandRequest.ADAPTER.decode(rpcRequest.content)
          Pair(iotCommand.payload, iotCommand.common_metadata?.service_method)
        }

        else -> Pair(ByteString.EMPTY, null) // Empty body and null method
      }

      // Matching is exact and case-sensitive. A command envelope whose service_method is
      // "CheckForUpdates" reaches the handler, while "checkForUpdates" or missing metadata falls
      // through to BAD_REQUEST.
      val rpcResponse = when {
        method == "CheckForUpdates" -> handleCheckForUpdates(
          body,
        )
        else -> RpcResponse(
          status_code = com.stripe.proto.net.rpc.base.RpcEC.BAD_REQUEST,
          app_code = com.stripe.proto.net.rpc.base.ApplicationEC.INVALID_REQUEST
        )
      }
      rpcResponse.encode()
    } catch (e: IOException) {
      // Encode some sort of error
      val rpcResponse = RpcResponse(
        status_code = com.stripe.proto.net.rpc.base.RpcEC.BAD_REQUEST,
        app_code = com.stripe.proto.net.rpc.base.ApplicationEC.INVALID_REQUEST
      )
      rpcResponse.encode()
    } catch (e: IllegalArgumentException) {
      // Encode some sort of error
      val rpcResponse = RpcResponse(
        status_code = com.stripe.proto.net.rpc.base.RpcEC.BAD_REQUEST,
        app_code = com.stripe.proto.net.rpc.base.ApplicationEC.INVALID_REQUEST
      )
      rpcResponse.encode()
    }
  }

  private fun handleCheckForUpdates(payload: ByteString): RpcResponse {
    // Decode the request payload and call the provided service method
    return try {
      val request = CheckForUpdatesRequest.ADAPTER.decode(payload)

      // runBlocking holds the calling thread until checkForUpdates returns, so onUpdate can return
      // the response bytes synchronously. The surrounding catch also covers this call, so an
      // IOException thrown by checkForUpdates yields BAD_REQUEST as well.
      return runBlocking {
        RpcResponse(
          status_code = com.stripe.proto.net.rpc.base.RpcEC.RPC_OK,
          app_code = com.stripe.proto.net.rpc.base.ApplicationEC.OK,
          content = checkForUpdates(request).encodeByteString()
        )
      }
    } catch (e: IOException) {
      // Encode some sort of error
      RpcResponse(
        status_code = com.stripe.proto.net.rpc.base.RpcEC.BAD_REQUEST,
        app_code = com.stripe.proto.net.rpc.base.ApplicationEC.INVALID_REQUEST
      )
    }
  }

  @Throws(AidlRpcException::class, Exception::class)
  public suspend fun bindToServiceAndStartListening() {
    // Binding happens before the listener is registered on the next line.
    client.bindToService(
      "com.stripe.reader.application.RPC_REQUEST",
      "com.stripe.updater",
      "com.stripe.updater.services.IotChannelService"
    )
    client.setUpdateListener(SERVICE_NAME, this)
  }

  public companion object {
    public const val SERVICE_NAME: String = "DeviceFoundationService"
  }
}

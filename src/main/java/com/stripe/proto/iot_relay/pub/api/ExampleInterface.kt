/*
 * Serves two relay service methods, Echo and Announce, by decoding AIDL update bytes and calling
 * the matching abstract suspend function that a subclass implements. onUpdate decodes the
 * RpcRequest envelope and takes the payload and service_method from either a notification or a
 * command. It then hands the payload to handleEcho or handleAnnounce and returns the encoded
 * RpcResponse. Each handler decodes its own request type, blocks until the service call finishes,
 * and puts the encoded reply in the response content. Decode errors and null input become
 * BAD_REQUEST / INVALID_REQUEST responses. bindToServiceAndStartListening binds the client first
 * and then registers this object under SERVICE_NAME.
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

public abstract class ExampleInterface(
  public val client: AidlWireClient,
) : AidlRpcUpdateListener.Stub() {
  public abstract suspend fun echo(request: EchoRequest): EchoResponse

  /**
   * Even though announce returns VoidResponse, handleAnnounce still encodes it into the content of
   * an OK response.
   */
  public abstract suspend fun announce(request: AnnounceRequest): VoidResponse

  override fun onUpdate(bytes: ByteArray?): ByteArray {
    return try {
      // A null bytes argument makes requireNotNull throw IllegalArgumentException, which the
      // second catch converts into a BAD_REQUEST response.
      val rpcRequest = RpcRequest.ADAPTER.decode(requireNotNull(bytes))
      // Only "notif" and "command" envelopes are unwrapped, and both expose payload and
      // common_metadata?.service_method. Any other method string produces an empty body and a null
      // method, so the request is rejected below.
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

      // Names are compared exactly. For example, a notif whose service_method is "Announce" goes
      // to handleAnnounce, but "announce", "Ping" or absent metadata gets BAD_REQUEST /
      // INVALID_REQUEST.
      val rpcResponse = when {
        method == "Echo" -> handleEcho(
          body,
        )
        method == "Announce" -> handleAnnounce(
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

  private fun handleEcho(payload: ByteString): RpcResponse {
    // Decode the request payload and call the provided service method
    return try {
      val request = EchoRequest.ADAPTER.decode(payload)

      // runBlocking keeps the binder call synchronous by waiting for echo to finish. The catch
      // spans this call too, so an IOException from echo also becomes BAD_REQUEST.
      return runBlocking {
        RpcResponse(
          status_code = com.stripe.proto.net.rpc.base.RpcEC.RPC_OK,
          app_code = com.stripe.proto.net.rpc.base.ApplicationEC.OK,
          content = echo(request).encodeByteString()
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

  private fun handleAnnounce(payload: ByteString): RpcResponse {
    // Decode the request payload and call the provided service method
    return try {
      val request = AnnounceRequest.ADAPTER.decode(payload)

      // The same pattern as handleEcho applies here: the caller waits for announce, and an
      // IOException from either the decode or the call becomes BAD_REQUEST.
      return runBlocking {
        RpcResponse(
          status_code = com.stripe.proto.net.rpc.base.RpcEC.RPC_OK,
          app_code = com.stripe.proto.net.rpc.base.ApplicationEC.OK,
          content = announce(request).encodeByteString()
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
    // The client binds by intent action, package and service class before the listener is
    // registered.
    client.bindToService(
      "com.stripe.reader.application.RPC_REQUEST",
      "com.stripe.updater",
      "com.stripe.updater.services.IotChannelService"
    )
    client.setUpdateListener(SERVICE_NAME, this)
  }

  public companion object {
    public const val SERVICE_NAME: String = "ExampleService"
  }
}

/*
 * Builds callback handlers that serialize an RpcRequest to bytes, pass the bytes to onUpdate, and
 * decode the returned bytes into an RpcResponse. The mapper decides the encoding for each service
 * name, and services without a handler fall back to plain proto encoding.
 */
package com.stripe.core.aidlrpcserver

import com.stripe.proto.net.rpc.base.RpcRequest
import com.stripe.proto.net.rpc.base.RpcResponse

class DefaultAidlRpcCallbackHandlerFactory(
    private val serializationHandlerMapper: SerializationHandlerMapper,
) : AidlRpcCallbackHandlerFactory {

    override fun create(service: String, onUpdate: (ByteArray) -> ByteArray): AidlRpcCallbackHandler {
        val serializationHandler = serializationHandlerMapper.serializationHandlerFromServiceName(service)

        // Without a service-specific handler, plain proto encoding is used.
        val serialize = serializationHandler?.let { it::serializeCallbackRequest }
            ?: RpcRequest::encode
        // The decoder falls back the same way as the serializer, so an unmapped service uses proto
        // for both directions.
        val deserialize = serializationHandler?.let { it::deserializeCallbackResponse }
            ?: RpcResponse.ADAPTER::decode

        return CustomSerializationAidlRpcMessageHandlerListener(serialize, deserialize, onUpdate)
    }

    class CustomSerializationAidlRpcMessageHandlerListener(
        private val serialize: (RpcRequest) -> ByteArray,
        private val deserialize: (ByteArray) -> RpcResponse,
        private val onUpdate: (ByteArray) -> ByteArray,
    ) : AidlRpcCallbackHandler {
        override fun handleCallback(request: RpcRequest): RpcResponse {
            // The steps run in a fixed order (serialize, then onUpdate, then deserialize), and an
            // exception from any of them propagates to the caller.
            return deserialize(onUpdate(serialize(request)))
        }
    }
}

/*
 * Has no service-specific serialization, so callbacks for every service use plain proto encoding.
 */
package com.stripe.core.aidlrpcserver

object NoOpSerializationHandlerMapper : SerializationHandlerMapper {
    override fun serializationHandlerFromServiceName(service: String): SerializationHandlerMapper.SerializationHandler? {
        return null
    }
}

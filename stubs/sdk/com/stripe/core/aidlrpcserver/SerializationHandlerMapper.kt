// Stand-in for a Stripe Terminal SDK internal (no registry serves the SDK): only what the tree's
// built files use. Maps an AIDL RPC service name to its own serialization, if it has one.
package com.stripe.core.aidlrpcserver

interface SerializationHandlerMapper {
    fun serializationHandlerFromServiceName(service: String): SerializationHandler?

    interface SerializationHandler
}

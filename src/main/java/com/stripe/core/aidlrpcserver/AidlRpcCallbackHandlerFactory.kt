/*
 * Builds a callback handler from a token and a byte-array callback.
 */
package com.stripe.core.aidlrpcserver

interface AidlRpcCallbackHandlerFactory {
  fun create(
    callbackToken: String,
    callback: (ByteArray) -> ByteArray
  ): AidlRpcCallbackHandler
}

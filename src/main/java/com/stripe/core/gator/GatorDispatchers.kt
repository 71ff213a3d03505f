/*
 * Turns a cRPC response into a batch dispatcher result, where success maps to Success and either
 * error variant maps to Retry.
 */
package com.stripe.core.gator

import com.squareup.wire.Message
import com.stripe.core.batchdispatcher.Dispatcher
import com.stripe.core.crpcclient.CrpcResponse

internal fun <M : Message<M, *>> CrpcResponse<M>.toResult(): Dispatcher.Result = when (this) {
    is CrpcResponse.Success -> Dispatcher.Result.Success
    // Both kinds of error are retried.
    is CrpcResponse.ApplicationError, is CrpcResponse.RpcError -> Dispatcher.Result.Retry
}

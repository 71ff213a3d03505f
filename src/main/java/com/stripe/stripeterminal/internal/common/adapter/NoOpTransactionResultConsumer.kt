/*
 * Gives one shared function object that takes a TransactionResult.Result and drops it, returning
 * Unit.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.emv.TransactionResult

/**
 * A no-op consumer of [TransactionResult] parameters.
 */
@Suppress("EmptyFunctionBlock")
internal object NoOpTransactionResultConsumer : (TransactionResult.Result) -> Unit {
    /**
     * The parameter is the nested TransactionResult.Result type, which the empty body never reads.
     */
    override fun invoke(result: TransactionResult.Result) {
    }
}

/*
 * Gives one shared function object that takes a CancellationType and ignores it, returning Unit.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.status.CancellationType

/**
 * A no-op consumer of [CancellationType] parameters.
 */
@Suppress("EmptyFunctionBlock")
internal object NoOpCancellationTypeConsumer : (CancellationType) -> Unit {
    /**
     * Fits any parameter typed (CancellationType) -> Unit where no reaction is wanted.
     */
    override fun invoke(type: CancellationType) {
    }
}

/*
 * Converts a reader error into cancellation of the producer scope that was passed in.
 */
package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.status.ReaderException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class ErrorSubscriptionHandler(
    private val scope: ProducerScope<Unit>
) : (ReaderException) -> Unit {
    override operator fun invoke(exception: ReaderException) {
        // The reader exception is kept as the cancellation's cause, and its message, which may be
        // null, is reused as the cancellation message.
        scope.cancel(
            CancellationException(
                exception.message,
                exception
            )
        )
    }
}

/*
 * Reports a successful session by sending one Unit, then closing the producer scope without a
 * cause.
 */
package com.stripe.stripeterminal.internal.common.adapter

import kotlinx.coroutines.channels.ProducerScope

internal class SuccessSubscriptionHandler(
    private val scope: ProducerScope<Unit>
) : (Unit) -> Unit {
    override operator fun invoke(value: Unit) {
        scope.trySend(Unit)
        scope.close(null)
    }
}

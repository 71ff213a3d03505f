package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.hardware.Reader
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Body of the session callback flow: listens for the session result, starts the session
 * and disposes the listeners once the flow closes.
 */
internal class StartSessionFlow(
    private val legacy: BbposAdapterLegacy,
    private val reader: Reader
) {
    suspend operator fun invoke(scope: ProducerScope<Unit>) {
        // Both subscriptions are made before startSession so that a result published straight away
        // is not missed.
        val onSuccess = SuccessSubscriptionHandler(scope)
        val successSubscription = legacy.readerStatusListener.sessionInitializedObservable.subscribe {
            onSuccess(it)
        }

        val onError = ErrorSubscriptionHandler(scope)
        val errorSubscription = legacy.readerStatusListener.sessionExceptionObservable.subscribe {
            onError(it)
        }

        legacy.connectionManager.startSession(reader)
        legacy.update()

        // The producer stays open until a handler closes or cancels the scope. Both subscriptions
        // are then disposed.
        scope.awaitClose(StartSessionCancel(successSubscription, errorSubscription))
    }
}

/*
 * Cleanup that runs when the session flow closes and disposes both the success subscription and
 * the error subscription.
 */
package com.stripe.stripeterminal.internal.common.adapter

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Disposes both session subscriptions.
 */
internal class StartSessionCancel(
    private val successSubscription: Disposable,
    private val errorSubscription: Disposable
) : () -> Unit {
    override operator fun invoke() {
        // The success subscription is disposed first, then the error subscription.
        successSubscription.dispose()
        errorSubscription.dispose()
    }
}

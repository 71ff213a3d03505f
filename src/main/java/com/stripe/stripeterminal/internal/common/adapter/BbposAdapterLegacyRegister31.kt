package com.stripe.stripeterminal.internal.common.adapter

import java.util.concurrent.TimeUnit

internal class BbposAdapterLegacyRegister31(private val adapter: BbposAdapterLegacy) : (Unit) -> Unit {
    /**
     * Schedules a reader update one second later unless one is still pending.
     * Exceptions thrown by the update are passed to onUnexpectedFailure.
     */
    override fun invoke(unused: Unit) {
        val disposable = adapter.deviceBusyDisposable
        // A null or disposed handle means nothing is pending. Calls made while an update is
        // pending are dropped, so the one-second delay is never restarted.
        if (disposable?.isDisposed == true || disposable == null) {
            adapter.deviceBusyDisposable = adapter.scheduler.scheduleDirect(
                Runnable {
                    // Only Exception is caught here, so an Error still escapes the scheduled task.
                    try {
                        adapter.update()
                    } catch (e: Exception) {
                        adapter.onUnexpectedFailure(e)
                    }
                },
                1L,
                TimeUnit.SECONDS
            )
        }
    }
}

/*
 * Turns each one-int call into a DisplayTabEvent carrying the fixed event type and passes it to
 * the callback.
 */
package app.home.ui

import app.home.DisplayTabEvent
import app.home.HomeEvent

/** Adapter for converting lambdas into callbacks */
private class DisplayTabEventSender(
    private val eventType: Int,
    private val callback: (HomeEvent) -> Unit
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        callback(DisplayTabEvent(eventType, p1))
    }
}

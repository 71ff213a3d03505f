/*
 * Turns each two-int call into a DisplayTabContentEvent carrying the fixed event type and passes
 * it to the callback.
 */
package app.home.ui

import app.home.DisplayTabContentEvent
import app.home.HomeEvent

/** Adapter for converting lambdas into callbacks */
private class DisplayTabContentEventSender(
    private val eventType: Int,
    private val callback: (HomeEvent) -> Unit
) : (Int, Int) -> Unit {

    override fun invoke(p1: Int, p2: Int) {
        callback(DisplayTabContentEvent(eventType, p1, p2))
    }
}

/*
 * Each call packs the fixed event type and the three ints, in order, into a ClickVasItemEvent for
 * the callback.
 */
package app.home.ui

import app.home.ClickVasItemEvent
import app.home.HomeEvent

/** Adapter for converting lambdas into callbacks */
private class IntTripleLambda(
    private val eventType: Int,
    private val callback: (HomeEvent) -> Unit
) : (Int, Int, Int) -> Unit {

    override fun invoke(p1: Int, p2: Int, p3: Int) {
        callback(ClickVasItemEvent(eventType, p1, p2, p3))
    }

}

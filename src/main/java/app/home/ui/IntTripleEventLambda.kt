/*
 * Each call packs the fixed event type and the three ints, in argument order, into a
 * DisplayGeneralItemEvent passed to the home event callback.
 */
package app.home.ui

import app.home.DisplayGeneralItemEvent
import app.home.HomeEvent

/** Adapter for converting lambdas into callbacks */
private class IntTripleEventLambda(
    private val eventType: Int,
    private val callback: (HomeEvent) -> Unit
) : (Int, Int, Int) -> Unit {

    override fun invoke(p1: Int, p2: Int, p3: Int) {
        callback(DisplayGeneralItemEvent(eventType, p1, p2, p3))
    }

}

/*
 * Wraps an index and two more integers, with the fixed category, into an ItemPositionEvent passed
 * to the callback.
 */
package app.home.ui

import app.home.HomeAction
import app.home.ItemPositionEvent

class IndexedEventAdapter(
    val category: Int,
    val callback: (HomeAction) -> Unit,
) : Function3<Int, Int, Int, Unit> {
    override fun invoke(idx: Int, sh: Int, e: Int) {
        val payload = ItemPositionEvent(category, idx, sh, e)
        callback(payload)
    }
}

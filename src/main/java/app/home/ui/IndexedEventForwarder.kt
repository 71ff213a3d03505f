/*
 * Forwards an index and two integers, with the fixed category, to the callback as an
 * ItemPositionAction.
 */
package app.home.ui

import app.home.HomeAction
import app.home.ItemPositionAction

class IndexedEventForwarder(
    val category: Int,
    val callback: (HomeAction) -> Unit,
) : Function3<Int, Int, Int, Unit> {
    override fun invoke(idx: Int, sh: Int, e: Int) {
        callback(ItemPositionAction(category, idx, sh, e))
    }
}

/*
 * Wraps one PrintItem and, on each call, sends PrintItemAction carrying that item to onEvent.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction
import app.printgroups.PrintItem

internal class SelectItemAction(
    private val item: PrintItem,
    private val onEvent: (GroupDetailAction) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onEvent(GroupDetailAction.PrintItemAction(item))
    }
}

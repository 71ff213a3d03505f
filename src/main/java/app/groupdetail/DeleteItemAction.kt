/*
 * Wraps one PrintItem and, on each call, sends ClickCheckOneAction for that item to onEvent.
 */
package app.groupdetail

import app.printgroups.GroupDetailAction
import app.printgroups.PrintItem

internal class DeleteItemAction(
    private val item: PrintItem,
    private val onEvent: (GroupDetailAction) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onEvent(GroupDetailAction.ClickCheckOneAction(item))
    }
}

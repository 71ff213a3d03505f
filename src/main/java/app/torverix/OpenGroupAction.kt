/*
 * Function object that, each time it is called with no arguments, sends
 * SectionsAction.SheetAction.SyncMenuSelected to onAction.
 */
package app.torverix

import prileria.SectionsAction

class OpenGroupAction(
    val onAction: (SectionsAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(SectionsAction.SheetAction.SyncMenuSelected)
    }
}

/*
 * Function object that, each time it is called with no arguments, sends
 * SectionsAction.SheetAction.SyncMenuDismissed to onAction.
 */
package app.torverix

import prileria.SectionsAction

class OpenSectionAction(
    val onAction: (SectionsAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(SectionsAction.SheetAction.SyncMenuDismissed)
    }
}

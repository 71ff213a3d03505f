/*
 * Function object that, each time it is called with no arguments, sends
 * SectionsAction.DismissAlertDialog to onAction.
 */
package app.torverix

import prileria.SectionsAction

class OpenHeaderAction(
    val onAction: (SectionsAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(SectionsAction.DismissAlertDialog)
    }
}

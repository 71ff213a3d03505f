/*
 * Function object that, each time it is called with no arguments, sends SectionsAction.ConfirmMove
 * to onAction.
 */
package app.torverix

import prileria.SectionsAction

class ExpandEditorAction(
    val onAction: (SectionsAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(SectionsAction.ConfirmMove)
    }
}

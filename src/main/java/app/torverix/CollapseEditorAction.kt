/*
 * Function object that, each time it is called with no arguments, sends SectionsAction.CancelMove
 * to onAction.
 */
package app.torverix

import prileria.SectionsAction

class CollapseEditorAction(
    val onAction: (SectionsAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(SectionsAction.CancelMove)
    }
}

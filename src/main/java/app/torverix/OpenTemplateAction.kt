/*
 * Function object that, each time it is called with no arguments, sends
 * SectionsAction.ConfirmDelete to onAction.
 */
package app.torverix

import prileria.SectionsAction

class OpenTemplateAction(
    val onAction: (SectionsAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(SectionsAction.ConfirmDelete)
    }
}

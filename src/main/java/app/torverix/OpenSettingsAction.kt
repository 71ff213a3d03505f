/*
 * Function object that, each time it is called with no arguments, sends
 * SectionsAction.PreviewClick to onAction.
 */
package app.torverix

import prileria.SectionsAction

class OpenSettingsAction(
    val onAction: (SectionsAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(SectionsAction.PreviewClick)
    }
}

package app.torverix

import prileria.SectionsAction

/**
 * Callback object that forwards SectionsAction.ShowAddTellaNex to onAction each time it is
 * invoked.
 */
class OpenFooterAction(
    val onAction: (SectionsAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(SectionsAction.ShowAddTellaNex)
    }
}

/*
 * Function object that wraps the clicked index in SectionsAction.ClickGroupItem and sends it to
 * onAction, so index 2 becomes ClickGroupItem(2).
 */
package app.torverix

import prileria.SectionsAction

class IndexSelectAction(
    val onAction: (SectionsAction) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        onAction(SectionsAction.ClickGroupItem(index))
    }
}

/*
 * Action for a Featured item that passes its content item to the callback when one exists.
 */
package app.home.ui

import app.content.model.ContentItem
import app.home.HomeItem

class PendingItemInvoker(
    private val item: HomeItem,
    private val onSelected: (ContentItem) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Throws if item is not a Featured item; a null contentItem means nothing is called.
        val contentItem = (item as HomeItem.Featured).content.contentItem
        if (contentItem != null) {
            onSelected(contentItem)
        }
    }
}

package app.ui.list

import subscription.ui.SubscriptionUiItem

internal class ItemListGetter(
    private val items: List<SubscriptionUiItem>
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException before null is returned.
     */
    override fun invoke(index: Int): Any? {
        // Items share no content type; the element is only looked up
        items[index]
        return null
    }
}

/*
 * Draws one lazy-list row per index by matching the item's subtype to a section header, a product
 * row or an empty-state view; product rows get click and display callbacks bound to their index.
 */
package app.ui.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import subscription.ui.SubscriptionUiItem

internal class ItemRenderer(
    private val items: List<SubscriptionUiItem>,
    private val onItemClick: (Int) -> Unit,
    private val onItemDisplay: (Int) -> Unit
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items or the lookup throws; each remembered wrapper is rebuilt
        // only when its callback or the index changes, and any other subtype draws nothing.
        when (val item = items[index]) {
            is SubscriptionUiItem.HeaderItem -> SectionHeader(item.label)
            is SubscriptionUiItem.ProductItem -> item.displayProduct(
                onItemClick = remember(onItemClick, index) { ItemClickAction(index, onItemClick) },
                onItemDisplay = remember(onItemDisplay, index) { ItemDisplayAction(index, onItemDisplay) },
            )

            is SubscriptionUiItem.NoSubscriptionsItem -> displayEmptyState(
                title = item.title,
                iconUri = item.illustrationUri,
            )

            else -> Unit
        }
    }

}

/*
 * Fills a lazy list scope with one entry per delivery method item, handing each index to
 * LazyItemContent along with the list, the selected index and the click callback.
 */
package app.storesettings

import androidx.compose.foundation.lazy.LazyListScope
import storesettings.DeliveryMethodItemUiState

/** LazyColumn content that renders the list of items. */
internal class CourierItemsLazyContent(
    private val selectedIndex: Int,
    private val itemCount: Int,
    private val items: List<DeliveryMethodItemUiState>,
    private val onItemClick: (Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // With key null, the lazy list keys entries by position, and the entry count comes from
        // items.size.
        scope.items(
            count = items.size,
            key = null,
            contentType = ListItemLambda(items),
            itemContent = { index -> LazyItemContent(items, selectedIndex, onItemClick).run { invoke(index) } },
        )
    }
}

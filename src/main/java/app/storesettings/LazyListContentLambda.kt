/*
 * Fills a LazyListScope with one entry per order receiving mode, and hands each row to
 * CourierItemsContent along with the selected index and the selection callback.
 */
package app.storesettings

import androidx.compose.foundation.lazy.LazyListScope
import storesettings.OrderReceivingModeUiState

private class LazyListContentLambda(
    private val selectedIndex: Int,
    private val itemStyle: Int,
    private val items: List<OrderReceivingModeUiState>,
    private val onItemSelected: (Int) -> Unit
) : Function1<LazyListScope, Unit>{
    override fun invoke(lazyListScope: LazyListScope) {
        // A null key makes the lazy list key rows by position, so reordering items changes row
        // identity.
        lazyListScope.items(
            count = items.size,
            key = null,
            contentType = ItemAccessor(items),
            itemContent = CourierItemsContent(
                selectedIndex = selectedIndex,
                itemCount = itemStyle,
                items = items,
                onItemClick = onItemSelected
            )
        )
    }
}

/*
 * Draws one delivery-method row of a lazy list, checked only when its index equals selectedIndex,
 * with the click action built from onItemClick and that index.
 */
package app.storesettings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import storesettings.DeliveryMethodItemUiState

class LazyItemContent(
    private val items: List<DeliveryMethodItemUiState>,
    private val selectedIndex: Int,
    private val onItemClick: (Int) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        val selected = index == selectedIndex
        // The handler is keyed on the callback and the index, so it is rebuilt only when either
        // changes.
        val onClick = remember(onItemClick, index) { IndexSelectHandler(index, onItemClick) }
        IconRow(
            onClick = onClick,
            checked = selected,
        ) { ResolvedTextLabel(label = item).invoke() }
    }
}

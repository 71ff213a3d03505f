/*
 * Serves as per-item content of a lazy list: it looks up the order receiving mode at the given
 * index and draws a checkable icon row that reports that index on click.
 */
package app.storesettings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import storesettings.OrderReceivingModeUiState

/** Renders one order receiving mode item of the lazy list. */
internal class CourierItemsContent(
    private val selectedIndex: Int,
    itemCount: Int,
    private val items: List<OrderReceivingModeUiState>,
    private val onItemClick: (Int) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val state = items[index]
        // Only the item whose position equals selectedIndex is checked, so a value such as -1
        // leaves every row unchecked.
        val isSelected = index == selectedIndex
        IconRow(
            checked = isSelected,
            onClick = { onItemClick(index) },
            text = {
                Text(
                    stringResource(id = state.mode.labelRes)
                )
            },
        )
    }
}

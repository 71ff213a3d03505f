/*
 * Draws one lazy-list row per index: a radio button for that item, checked when it equals the
 * selected string, followed by a one-dp divider.
 */
package groupdetail.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/**
 * LazyItemScope invoke wrapper that extracts the item rendering logic.
 */
internal class ItemListContent(
    private val items: List<String>,
    private val onItemSelected: (Int) -> Unit,
    private val selectedState: MutableState<String>,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must be within the items list, or this lookup throws.
        val item = items[index]
        // The click handler is rebuilt only when one of these four keys changes.
        val onClick = remember(index, item, onItemSelected, selectedState) {
            GroupNameChangeHandler(index, item, onItemSelected, selectedState)
        }
        // Checked uses string equality, so duplicate labels would all appear checked.
        GroupRadioButton(
            label = item,
            onClick = onClick,
            checked = item == selectedState.value,
        )
        Divider(color = ColorPalette.shadowTint, thickness = 1.dp)
    }
}

/*
 * Shows product loading modes as rows in a lazy list, checking the row at selectedIndex and
 * passing the tapped row's index to onSelect.
 */
package app.storesettings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import storesettings.ProductLoadingMode

class LazyColumnContent(
    private val items: List<ProductLoadingMode>,
    private val selectedIndex: Int,
    private val onSelect: (Int) -> Unit,
) {
    operator fun LazyListScope.invoke() {
        items(
            count = items.size,
            key = null,
            contentType = ItemKeyLambda(items),
        ) { index ->
            val item = items[index]

            // Keyed on onSelect and index, so the click action is rebuilt only when either
            // changes.
            val onIndexClick = remember(onSelect, index) {
                ProductLoadingModeClickAction(index, onSelect)
            }

            // A selectedIndex outside the list, such as -1, leaves every row unchecked.
            IconRow(
                checked = index == selectedIndex,
                onClick = onIndexClick,
                text = {
                    Text(text = stringResource(item.labelRes))
                },
            )
        }
    }
}

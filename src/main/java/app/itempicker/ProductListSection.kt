/*
 * Renders a vertical lazy list of ungrouped products, each shown as a checkable row with an image,
 * a name and a formatted price. ProductListSection turns each row's Boolean check change into a
 * call that also carries the row's index, so the caller updates its own state by position.
 * ProductRow only reads the item's state and stores no check state of its own.
 */
package app.itempicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.dimens.Dimens
import app.dravarex.ProductItem
import app.theme.ColorPalette
import money.format.MoneyFormatter2
import ungrouped.UngroupedProductUiState
import java.util.Locale

@Composable
fun ProductListSection(
    modifier: Modifier = Modifier,
    items: List<UngroupedProductUiState>,
    onCheckedChange: (index: Int, isChecked: Boolean) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.listItemSpacing)
    ) {
        // The per-row lambda is remembered against onCheckedChange and index, so a recomposition
        // with the same callback gives ProductRow the same instance.
        itemsIndexed(items) { index, item ->
            ProductRow(
                item = item,
                onCheckedChange = remember(onCheckedChange, index) {
                    {
                        onCheckedChange.invoke(index, it)
                    }
                }
            )
        }
    }
}

@Composable
fun ProductRow(
    item: UngroupedProductUiState,
    onCheckedChange: (Boolean) -> Unit
) {
    ProductItem(
        isChecked = item.isChecked,
        onCheckedChange = onCheckedChange,
        imageUrl = item.imageUrl,
    ) {
        // Read on every composition, so the price follows whatever the default locale is at that
        // moment.
        val locale = Locale.getDefault()

        Text(
            text = item.name,
            color = ColorPalette.scrim,
            style = MaterialTheme.typography.subtitle2
        )

        Text(
            text = MoneyFormatter2.format(
                item.price,
                locale,
                false,
                6,
            ),
            color = ColorPalette.primaryContainer,
            style = MaterialTheme.typography.subtitle2
        )
    }
}

/*
 * Adds one checkbox row per product to a lazy list, showing each product's image and name.
 * Toggling a row reports its index and new checked state.
 */
package productselection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import app.products.ProductUiState
import theme.ColorPalette

fun LazyListScope.LazyListBuilder(
    products: List<ProductUiState>,
    onProductToggled: (index: Int, isChecked: Boolean) -> Unit
) {
    items(
        count = products.size
    ) { index ->
        val product = products[index]
        CheckboxItemContent(
            selected = product.isChecked,
            onToggle = { onProductToggled(index, it) },
            text = product.imageUrl,
            content = {
                Text(
                    text = product.name,
                    color = ColorPalette.BlackColor,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        )
    }
}

/*
 * Shows the products as a scrolling lazy column. Row creation goes to LazyListBuilder, and the
 * caller's modifier and toggle callback pass through unchanged.
 */
package productselection

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.products.ProductUiState

@Composable
fun ProductSelectionList(
    modifier: Modifier = Modifier,
    products: List<ProductUiState>,
    onProductToggled: (index: Int, isChecked: Boolean) -> Unit
) {
    LazyColumn(
        modifier = modifier
    ) {
        LazyListBuilder(products, onProductToggled)
    }
}

/*
 * Keeps the view model's UI state in step with its product list and search query. Each time either
 * flow emits, every product becomes a row state that records its position in the full list and
 * whether that position is selected, and rows whose name lacks the query are dropped. run suspends
 * for as long as it collects, so it needs its own coroutine.
 */
package app.labelselection.work

import app.products.ProductUiState
import com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection.ProductSelectionViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class ReduceUiStateJob(
    private val viewModel: ProductSelectionViewModel
) {
    suspend fun run() = with(viewModel) {
        combine(products, searchQuery) { products, query ->
            uiState.value.copy(
                products = products
                    .mapIndexed { index, product ->
                        ProductUiState(
                            name = product.name,
                            imageUrl = product.imageUrl.orEmpty(),
                            isChecked = selectedIds.contains(index),
                            productIndex = index
                        )
                    }
                    .filter { it.name.contains(query, ignoreCase = true) },
                searchInput = query
            )
        }
            .collectLatest { uiState.value = it }
    }
}

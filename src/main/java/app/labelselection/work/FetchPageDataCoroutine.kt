/*
 * Loads the store config and menu items in parallel and turns them into the view model's product
 * list and preselected indices. If the config is not StoreSuccess or the menu load failed,
 * resetSelection runs and nothing else changes. Otherwise organization, selectedIds and products
 * are set in that order. With selectAll on, all products are selected after a pause.
 */
package app.labelselection.work

import com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection.ProductSelectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import app.menu2.MenuItemsResult
import app.products.Product
import storestate.StoreConfigState as GetStoreConfigResult
import com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection.ProductSelectionViewModel.Companion.resetSelection
import androidx.compose.ui.state.ToggleableState
import kotlin.time.Duration.Companion.seconds

class FetchPageDataCoroutine (private val viewModel: ProductSelectionViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Both requests start before either is awaited, so they run concurrently in
        // coroutineScope.
        val storeConfigState: Deferred<GetStoreConfigResult> = coroutineScope.async { viewModel.labelRepository.getStoreConfig(viewModel.storeId) }
        val productsResult: Deferred<Result<List<Product>>> = coroutineScope.async {
            // A non-Success menu result is thrown and caught here, so it becomes a failed Result,
            // as does any exception from getMenuItems.
            runCatching {
                viewModel.productRepository.getMenuItems(viewModel.storeId).let {
                    when (it) {
                        is MenuItemsResult.Success -> it.menuItems.map { menuItem ->
                            Product(
                                name = menuItem.name,
                                imageUrl = menuItem.imageUrl ?: "",
                                ids = menuItem.externalIds,
                            )
                        }
                        else -> throw RuntimeException("failed to load menu items")
                    }
                }
            }
        }
        val deferredStoreConfigState: GetStoreConfigResult = storeConfigState.await()
        val deferredProductsResult: Result<List<Product>> = productsResult.await()
        if (deferredStoreConfigState !is GetStoreConfigResult.StoreSuccess || deferredProductsResult.isFailure) {
            resetSelection(viewModel)
            return
        }
        viewModel.organization = deferredStoreConfigState.storeConfig

        // Any null along this chain yields an empty set, so no product is preselected.
        val candidates: Set<String> =
            deferredStoreConfigState.storeConfig
                .printConfig
                ?.stickerTicketConfig()
                ?.candidates
                ?.map { it.name }
                ?.toSet()
                .orEmpty()
        // Only the first product of each name is kept, so names [A, B, A] become [A, B]. The
        // indices below refer to this list.
        val products: List<Product> =
            deferredProductsResult
                .getOrElse { listOf() }
                .distinctBy { it.name }
        viewModel.selectedIds.clear()
        // selectedIds gets positions, not ids: products [A, B, C] with candidates {B, C} give {1,
        // 2}.
        viewModel.selectedIds.addAll(
            products.mapIndexedNotNull { index: Int, product: Product ->
                index.takeIf { candidates.contains(product.name) }
            },
        )
        viewModel.products.value = products
        if (!viewModel.selectAll) {
            return
        }
        // after a pause, select every product unless all of them are already selected
        delay(4.seconds)
        if (viewModel.uiState.value.selectionState != ToggleableState.On) {
            viewModel.toggleAllProducts()
        }
    }
}

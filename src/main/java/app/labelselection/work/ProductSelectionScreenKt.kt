package app.labelselection.work

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import com.zaldavan.otter.mobile.feature.printer.screen.labelproductselection.ProductSelectionViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.products.ProductSelectionEvent as ProductSelectionUiAction

/**
 * @param viewModel the [ProductSelectionViewModel] responsible for managing
 * the state and business logic of the product selection screen
 * @param navigateUp a callback function to navigate back to the previous
 * screen
 * @param notifyProductsSaved a callback function, receiving the number
 * reported by the view model, invoked once the products are saved
 */
@Composable
fun ProductSelectionScreen(viewModel: ProductSelectionViewModel, navigateUp: () -> Unit, notifyProductsSaved: (Int) -> Unit) {
    // Every UI action is routed through this handler. The effects below reuse it, so they take the
    // same paths as user actions.
    val onEvent: (ProductSelectionUiAction) -> Unit = {
        when (it) {
            ProductSelectionUiAction.Done -> {
                // Leaving: logged, then navigateUp is set (setSelectAll(true)); entrance_type is the
                // screen's select_all argument.
                ProductSelectionViewModel.logEvent(
                    viewModel.analytics,
                    name = "printer_menu_items_selection_canceled",
                    data = mapOf(
                        "page_name" to "LABEL_PRINTER_ITEM_SELECTION",
                        "entrance_type" to (if (viewModel.selectAll) "Onboarding" else "IAU"),
                        "printer_type" to "LABEL_PRINTER",
                    ),
                )
                viewModel.setSelectAll(true)
            }
            ProductSelectionUiAction.Cancel -> viewModel.setSelectAll(false)
            ProductSelectionUiAction.Back -> viewModel.setSelectedProductId(null)
            is ProductSelectionUiAction.SearchValueChange -> {
                viewModel.searchValue.value = it.value
            }
            is ProductSelectionUiAction.ProductCheckedChange -> viewModel.uiState.update { state ->
                val items = state.products.toMutableList()
                // keep the selected product indices in step with the checked items
                if (it.isChecked) {
                    // selectedIds holds the item's productIndex, not the position it.index, and is
                    // changed inside the same state update as the checkbox.
                    viewModel.selectedIds.add(items[it.index].productIndex)
                } else {
                    viewModel.selectedIds.remove(items[it.index].productIndex)
                }
                // toMutableList gives a copy, so the new state carries a new list and the previous
                // state's list is left untouched.
                items[it.index] = items[it.index].copy(isChecked = it.isChecked)
                state.copy(products = items)
            }
            ProductSelectionUiAction.Refresh -> viewModel.toggleAllProducts()
            ProductSelectionUiAction.Retry -> {
                ProductSelectionViewModel.logEvent(
                    viewModel.analytics,
                    name = "printer_menu_items_selected",
                    data = mapOf(
                        "page_name" to "LABEL_PRINTER_ITEM_SELECTION",
                        "entrance_type" to (if (viewModel.selectAll) "Onboarding" else "IAU"),
                        "printer_type" to "LABEL_PRINTER",
                    ),
                )
                // The save runs in viewModelScope, so it continues after this composition leaves.
                // The loading flag surrounds it.
                viewModel.viewModelScope.launch {
                    LaunchWithLoadingCoroutine(viewModel) { viewModel.saveCandidates() }.invoke(this)
                }
            }
            ProductSelectionUiAction.Save -> viewModel.uiState.update { state -> state.copy(pageError = null) }
        }
    }

    val pageState by viewModel.state.collectAsState()
    StateScreen(pageState, onEvent)

    if (pageState.navigateUp) {
        // The Unit key means this runs once while navigateUp stays true. navigateUp is reset to
        // false before leaving.
        LaunchedEffect(Unit) {
            onEvent.invoke(ProductSelectionUiAction.Cancel)
            navigateUp()
        }
    }

    pageState.notifyProductsSaved?.let { numberOfProducts ->
        LaunchedEffect(Unit) {
            // notifyProductsSaved is cleared before the saved count is reported.
            onEvent.invoke(ProductSelectionUiAction.Back)
            notifyProductsSaved(numberOfProducts)
        }
    }
}

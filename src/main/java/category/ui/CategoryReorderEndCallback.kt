/*
 * When a drag ends, it sends the current category order to the repository and reloads the menu. It
 * then replaces the list in UI state and logs a sort analytics event with the outcome.
 */
package category.ui

import androidx.lifecycle.viewModelScope
import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel
import com.google.common.collect.ImmutableMap
import kotlinx.coroutines.launch

class CategoryReorderEndCallback(private val viewModel: CategoriesViewModel) : (Int, Int) -> Unit {
    override fun invoke(from: Int, to: Int) {
        // Dropping an item where it started changes nothing, so no request or loading state is
        // produced.
        if (from == to) {
            return
        }

        // Without a loaded menu the drop is ignored, and the loading flag is never set.
        val menu = viewModel.menuManagementRepository.menu ?: return
        // The snapshot is the order CategoryMoveCallback built during the drag. Loading is shown
        // and any previous error is cleared before the work starts.
        val categories = viewModel.uiState.value.categories.also {
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true, throwError = false)
        }

        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            // The sort, reload and fetch run in order, and the first failure skips the rest and
            // yields an error result.
            val result = runCatching {
                viewModel.menuManagementRepository.sortCategories(menu, categories)
                // The menu is reloaded only when a store id is known; the categories are fetched
                // either way.
                viewModel.storeId?.let {
                    viewModel.menuManagementRepository.loadMenu(menu.menuTemplateId, it)
                }
                viewModel.menuManagementRepository.getAllCategories()
            }
            val isError = result.isFailure
            val categoriesResponse = result.getOrNull()
            // On failure the list becomes empty with throwError set. Selection is cleared and
            // loading ends in both cases.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                categories = categoriesResponse ?: emptyList(),
                selectedCategories = emptyList(),
                isLoading = false,
                throwError = isError
            )

            if (!isError) {
                viewModel.analytics.logEvent("edit_menu_category", ImmutableMap.of("type", "sort", "result", "success"))
            } else {
                // The reason is the exception's toString, or an empty string when none is
                // available.
                viewModel.analytics.logEvent(
                    "edit_menu_category",
                    ImmutableMap.of("type", "sort", "result", "failure", "reason", result.exceptionOrNull()?.toString() ?: ""),
                )
            }
        }
    }
}

/*
 * Deletes the given categories, reloads the menu and refetches categories. It then overwrites UI
 * state and logs a batch delete event with the outcome. It suspends on the caller's dispatcher and
 * follows the same steps as the reorder-end path.
 */
package category.ui

import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel
import com.google.common.collect.ImmutableMap
import menu3.Menu

suspend fun deleteSelectedCategoriesCoroutine(
    viewModel: CategoriesViewModel,
    menu: Menu,
    categoryIds: List<String>
) {
    // The delete, optional menu reload and fetch run in order. Any exception stops the chain and
    // becomes a failure result instead of propagating.
    val result = runCatching {
        viewModel.menuManagementRepository.deleteCategories(menu.menuTemplateId, categoryIds)
        viewModel.storeId?.let {
            viewModel.menuManagementRepository.loadMenu(menu.menuTemplateId, it)
        }
        viewModel.menuManagementRepository.getAllCategories()
    }

    val isError = result.isFailure
    val categoriesResponse = result.getOrNull()
    // Loading and selection are reset whatever the outcome. A failure leaves an empty category
    // list with throwError true.
    viewModel.uiState.value = viewModel.uiState.value.copy(
        categories = categoriesResponse ?: emptyList(),
        selectedCategories = emptyList(),
        isLoading = false,
        throwError = isError
    )

    if (!isError) {
        viewModel.analytics.logEvent(
            "delete_menu_category", ImmutableMap.of("type", "batch", "result", "success")
        )
    } else {
        // The failure event carries the exception's toString as its reason, or an empty string.
        viewModel.analytics.logEvent(
            "delete_menu_category",
            ImmutableMap.of("type", "batch", "result", "failure", "reason", result.exceptionOrNull()?.toString() ?: "")
        )
    }
}

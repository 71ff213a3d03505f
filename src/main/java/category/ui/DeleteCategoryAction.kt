/*
 * Deletes one category from the menu template and from the menu's local category list, then
 * records the outcome in UI state and analytics and, on success, sends a deletion event.
 */
package category.ui

import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoryViewModel
import com.google.common.collect.ImmutableMap
import menu3.Menu
import menu3.Category

class DeleteCategoryAction(
    private val viewModel: CategoryViewModel,
    private val category: Category,
    private val menu: Menu,
) {
  suspend operator fun invoke() {
    val result = runCatching {
      viewModel.menuManagementRepository.deleteCategories(menu.menuTemplateId, listOf(category.id))
      // Reached only if the repository delete did not throw, so the local list is left unchanged
      // on failure.
      menu.categories.removeIf { it.id == category.id }
    }

    viewModel.uiState.value = CategoryUiState(category = category.copy(), throwError = result.isFailure)

    if (result.isSuccess) {
      viewModel.analytics.logEvent(
          "delete_menu_category",
          ImmutableMap.of("type", "single", "result", "success")
      )
      viewModel.eventChannel.send(CategorySavedEvent(category, menu, isDeleted = true))
    } else {
      viewModel.analytics.logEvent(
          "delete_menu_category",
          ImmutableMap.of("type", "single",
              "result", "failure",
              "reason", result.exceptionOrNull()?.toString() ?: "")
      )
    }
  }
}

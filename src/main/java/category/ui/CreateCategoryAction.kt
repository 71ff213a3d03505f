/*
 * Creates a category on a menu template through the repository, then reports the outcome: it sets
 * the UI state, logs an analytics event tagged with the source, and on success sends a saved
 * event.
 */
package category.ui

import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoryViewModel
import com.google.common.collect.ImmutableMap
import menu3.Menu
import menu3.Category

class CreateCategoryAction(
    private val viewModel: CategoryViewModel,
    private val category: Category,
    private val source: String,
    private val menu: Menu,
) {
  suspend operator fun invoke() {
    // The three repository calls run in order; any exception, including one from a null storeId at
    // the !!, skips the remaining calls and yields a failure result.
    val result = runCatching {
      val repository = viewModel.menuManagementRepository
      repository.createMenuCategory(menu.menuTemplateId, category)
      repository.linkCategoryToStore(menu.menuTemplateId, viewModel.storeId!!, viewModel.stationId, category.id)
      repository.addCategoryToMenu(menu.menuTemplateId, menu, category)
    }

    // Set on both paths, with throwError true only on failure.
    viewModel.uiState.value = CategoryUiState(category = category, throwError = result.isFailure)

    if (result.isSuccess) {
      viewModel.analytics.logEvent(
          "create_menu_category",
          ImmutableMap.of("source", source, "result", "success")
      )
      viewModel.eventChannel.send(CategorySavedEvent(category, menu, isDeleted = false))
    } else {
      viewModel.analytics.logEvent(
          "create_menu_category",
          ImmutableMap.of("source", source,
              "result", "failure",
              "reason", result.exceptionOrNull()?.toString() ?: "")
      )
    }
  }
}

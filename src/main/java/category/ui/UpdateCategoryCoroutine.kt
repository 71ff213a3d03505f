/*
 * Saves edits to an existing category under its menu's template, then updates the view model's UI
 * state and logs an analytics event for the outcome. Only a successful save also sends a saved
 * event that carries the edited menu.
 */
package category.ui

import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoryViewModel
import com.google.common.collect.ImmutableMap
import menu3.Menu
import menu3.Category

internal class UpdateCategoryCoroutine(
    private val viewModel: CategoryViewModel,
    private val category: Category,
    private val categoryEdit: Menu,
) {
    suspend operator fun invoke() {
        val analytics = viewModel.analytics
        val result =
            runCatching {
                // Any exception from the update is captured in result instead of propagating.
                viewModel.menuManagementRepository.updateCategory(
                    templateId = categoryEdit.menuTemplateId,
                    category = category,
                )
            }
        // Set before logging or sending, so the loading flag clears on both success and failure.
        viewModel.uiState.value =
            viewModel.uiState.value.copy(
                category = category.copy(),
                isLoading = false,
                throwError = result.isFailure,
            )
        if (result.isSuccess) {
            // ImmutableMap.of takes alternating keys and values, here type=edit and
            // result=success.
            analytics.logEvent(
                "edit_menu_category",
                    ImmutableMap.of(
                        "type",
                        "edit",
                        "result",
                        "success",
                    ),
            )
            viewModel.eventChannel.send(
                CategorySavedEvent(
                    category = category,
                    menu = categoryEdit,
                    isDeleted = false,
                ),
            )
        } else {
            // A failed Result always holds an exception, so its text is what gets logged as
            // reason.
            val reason = result.exceptionOrNull()?.toString() ?: ""
            analytics.logEvent(
                "edit_menu_category",
                    ImmutableMap.of(
                        "type",
                        "edit",
                        "result",
                        "failure",
                        "reason",
                        reason,
                    ),
            )
        }
    }
}

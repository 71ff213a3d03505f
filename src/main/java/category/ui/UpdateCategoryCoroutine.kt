package category.ui

import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoryViewModel
import com.google.common.collect.ImmutableMap
import menu3.Menu
import menu3.Category

/**
 * Saves the category's items under the edited menu's template id, then tracks the outcome under
 * one analytics event name.
 */
internal class UpdateCategoryCoroutine(
    private val viewModel: CategoryViewModel,
    private val category: Category,
    private val categoryEdit: Menu,
) {
    suspend operator fun invoke() {
        val analytics = viewModel.analytics
        val result =
            runCatching {
                // An exception thrown here becomes a failure result instead of propagating.
                viewModel.menuManagementRepository.updateCategoryItems(
                    menuTemplateId = categoryEdit.menuTemplateId,
                    category = category,
                )
            }
        // Loading is cleared and the error flag is set whether or not the save succeeded.
        viewModel.uiState.value =
            viewModel.uiState.value.copy(
                editedCategory = category.copy(),
                isLoading = false,
                error = result.isFailure,
            )
        if (result.isSuccess) {
            analytics.track(
                eventName = "edit_menu_category",
                properties =
                    ImmutableMap.of(
                        "type",
                        "edit",
                        "result",
                        "success",
                    ),
            )
            // The saved event is sent only after the success analytics call.
            viewModel.eventChannel.send(
                CategorySavedEvent(
                    category = category,
                    menu = categoryEdit,
                    isUpdated = false,
                ),
            )
        } else {
            // The reason is the exception's text form, sent as the reason property.
            val reason = result.exceptionOrNull()?.toString() ?: ""
            analytics.track(
                eventName = "edit_menu_category",
                properties =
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

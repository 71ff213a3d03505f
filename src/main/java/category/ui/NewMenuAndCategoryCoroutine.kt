/*
 * Creates a menu template and a menu, enables the template for the view model's store and station,
 * then adds the given category to it. Afterwards it writes the outcome into the view model's UI
 * state and sends a saved event only on success.
 */
package category.ui

import app.content.model.EnableMenuTemplateMutation
import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoryViewModel
import menu3.Category

internal class NewMenuAndCategoryCoroutine(
    private val viewModel: CategoryViewModel,
    private val category: Category,
) {
    suspend operator fun invoke() {
        val repository = viewModel.menuManagementRepository
        val result =
            runCatching {
                // The template id created here keys every later call, so these steps must run in
                // this order. brandId, storeId and stationId must be set; a null one throws inside
                // runCatching and is reported as a failure.
                val templateId = repository.createMenuTemplate(viewModel.brandId!!)
                val menu = repository.createMenu(templateId)
                val storeId = viewModel.storeId!!
                val stationId = viewModel.stationId!!
                repository.apiClient.executeMutation(
                        EnableMenuTemplateMutation(
                            templateId = templateId,
                            storeId = storeId,
                            stationId = stationId,
                        ),
                )
                repository.createMenuCategory(templateId, category)
                repository.linkCategoryToStore(
                    templateId = templateId,
                    storeId = storeId,
                    stationId = stationId,
                    categoryId = category.id,
                )
                repository.addCategoryToMenu(templateId, menu, category)
                menu
            }
        // Runs on both paths. It clears the loading flag and sets throwError from whether any step
        // threw.
        viewModel.uiState.value =
            viewModel.uiState.value.copy(
                category = category.copy(),
                isLoading = false,
                throwError = result.isFailure,
            )
        if (result.isSuccess) {
            // The success value is the menu returned as the block's last expression, and it is
            // carried in the event.
            val menu = result.getOrNull()!!
            viewModel.eventChannel.send(
                CategorySavedEvent(
                    category = category,
                    menu = menu,
                    isDeleted = false,
                ),
            )
        }
    }
}

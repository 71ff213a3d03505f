/*
 * Serves as a two-argument callback for a category and menu that starts hiding the bottom sheet
 * within the given scope, then notifies the view model.
 */
package category.ui

import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel
import androidx.compose.material.ModalBottomSheetState
import menu3.Menu
import menu3.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CategoryEventHandler(
    private val scope: CoroutineScope,
    private val viewModel: CategoriesViewModel,
    private val state: ModalBottomSheetState,
) : Function2<Category, Menu, Unit> {
  override fun invoke(category: Category, menu: Menu) {
    // launch does not wait for the effect, so onCategoryUpdated may run before the sheet finishes
    // hiding.
    scope.launch { HideSheetAfterSaveEffect(state).invoke() }
    viewModel.onCategoryUpdated()
  }
}

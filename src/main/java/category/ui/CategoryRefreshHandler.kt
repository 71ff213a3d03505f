/*
 * Hides the bottom sheet in a launched coroutine and tells the categories view model a category
 * was updated; the category and menu are ignored.
 */
package category.ui

import com.zaldavan.otter.mobile.feature.menumanagement.category.CategoriesViewModel
import androidx.compose.material.ModalBottomSheetState
import menu3.Menu
import menu3.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CategoryRefreshHandler(
    private val scope: CoroutineScope,
    private val viewModel: CategoriesViewModel,
    private val state: ModalBottomSheetState,
) : Function2<Category, Menu, Unit> {
  override fun invoke(category: Category, menu: Menu) {
    scope.launch { CategoryListViewRefreshEffect(state).invoke() }
    // Runs at once, without waiting for the hide launched above.
    viewModel.onCategoryUpdated()
  }
}

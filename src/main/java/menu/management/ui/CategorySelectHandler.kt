/*
 * Handles a category picked from the bottom sheet. It hides the sheet first. If the picked
 * category is not already the selected one, it asks the view model to move the selected menu items
 * into it. On success it shows a long toast with the count of selected items.
 */
package menu.management.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import com.valrerio.otter_merchant.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu3.Category

@OptIn(ExperimentalMaterialApi::class)
class CategorySelectHandler(
    private val context: Context,
    private val state: ModalBottomSheetState,
    private val categoryState : MenuUiState,
    private val viewModel: MenuViewModel,
    private val scope : CoroutineScope,
) : (Category) -> Unit {
    override fun invoke(category: Category) {
        scope.launch {
            state.hide()
            // Ids are compared, so picking the current category only closes the sheet and sends no
            // update.
            if (categoryState.selectedCategory?.id == category.id) return@launch
            val result = viewModel.updateMenuItemsCategory(category.id)
            if (result.isSuccess) {
                Toast.makeText(
                    context,
                    context.getString(R.string.update_category_succeed, categoryState.selectedMenuItems.size),
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
    }
}

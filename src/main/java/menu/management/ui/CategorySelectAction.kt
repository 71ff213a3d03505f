/*
 * Handles a category pick by writing it into the view model's UI state.
 */
package menu.management.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import menu3.Category

class CategorySelectAction(
    private val viewModel: MenuViewModel,
) : (Category) -> Unit {

    override fun invoke(category: Category) {
        val state = viewModel.uiState
        // The copy keeps other fields, but selected menu items are cleared on every pick.
        state.value = state.value.copy(selectedCategory = category, selectedMenuItems = emptyList())
    }
}

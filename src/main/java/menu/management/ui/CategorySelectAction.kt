package menu.management.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import menu3.MenuCategory

class CategorySelectAction(
    private val viewModel: MenuViewModel,
) : (MenuCategory) -> Unit {

    override fun invoke(category: MenuCategory) {
        val state = viewModel.uiState
        // Selection and cleared items go in one state write, never the new category with old
        // items.
        state.value = state.value.copy(selectedCategory = category, items = emptyList())
    }
}

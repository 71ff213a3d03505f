package menu.management.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel

// Selects all menu items of the currently selected category, if any.
class ApplyBaseSelectionAction(
    private val viewModel: MenuViewModel
) : () -> Unit {
    override fun invoke() {
        val category = viewModel.uiState.value.selectedCategory
        if (category != null) {
            // This replaces any existing selection instead of merging; with no selected category,
            // state is left untouched.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                selectedMenuItems = category.menuItems
            )
        }
    }
}

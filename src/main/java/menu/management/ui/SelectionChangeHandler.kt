/*
 * Acts as a (MenuItem, Boolean) callback that rewrites the view model's selected menu items. It
 * copies the current list, changes the copy, and writes back a copied state.
 */
package menu.management.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import menu3.MenuItem

// Adds the item to or removes it from the selected menu items.
class SelectionChangeHandler(
    private val viewModel: MenuViewModel
) : (MenuItem, Boolean) -> Unit {
    override fun invoke(item: MenuItem, isSelected: Boolean) {
        if (isSelected) {
            val state = viewModel.uiState.value
            val selectedItems = viewModel.uiState.value.selectedMenuItems.toMutableList()
            selectedItems.add(item)
            viewModel.uiState.value = state.copy(selectedMenuItems = selectedItems)
        } else {
            val state = viewModel.uiState.value
            val selectedItems = viewModel.uiState.value.selectedMenuItems.toMutableList()
            // remove drops only the first equal element, while add appends even when the item is
            // already present.
            selectedItems.remove(item)
            viewModel.uiState.value = state.copy(selectedMenuItems = selectedItems)
        }
    }
}

/*
 * Clears the selected menu items and keeps the rest of the UI state.
 */
package menu.management.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel

class ResetStateAction(
    private val viewModel: MenuViewModel
) : Function0<Unit> {
    override fun invoke() {
        val oldState = viewModel.uiState.value
        val newState = oldState.copy(selectedMenuItems = emptyList())
        // Writes the copied state back, replacing the whole stored value.
        viewModel.uiState.value = newState
    }
}

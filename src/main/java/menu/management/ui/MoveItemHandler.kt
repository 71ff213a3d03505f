/*
 * Handles a drag reorder from one index to another. It flags the view model's UI state as loading
 * and clears any error, then launches the move for the selected category on the IO dispatcher.
 */
package menu.management.ui

import androidx.lifecycle.viewModelScope
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class MoveItemHandler(
    val viewModel: MenuViewModel
) : Function2<Int, Int, Unit> {
    override fun invoke(from: Int, to: Int) {
        // Equal indices mean nothing moved, so no work is started.
        if (from == to) {
            return
        }
        val category = this.viewModel.uiState.value.selectedCategory
        if (category != null) {
            // Show the loading state while the items are reordered in the background.
            this.viewModel.uiState.value = this.viewModel.uiState.value.copy(isLoading = true, throwError = false)
            this.viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.moveItem(category, to, from)
            }
        }
    }
}

/*
 * Starts DeleteMenuItemJob in the view model's own scope on its dispatcher, so it outlives the
 * caller's scope and is cancelled when the view model is cleared.
 */
package menuitem.ui

import androidx.lifecycle.viewModelScope
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import kotlinx.coroutines.launch

class DeleteMenuItemLauncher(
    private val viewModel: MenuItemViewModel,
) {
    fun run() {
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            DeleteMenuItemJob(viewModel).run()
        }
    }
}

/*
 * Callback for the delete confirmation: each call starts a coroutine in the given scope that hands
 * deletion to DeleteMenuItemLauncher, then closes the dialog.
 */
package menuitem.ui

import androidx.compose.runtime.MutableState
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmDeleteAction(
    private val scope: CoroutineScope,
    private val viewModel: MenuItemViewModel,
    private val showDialogState: MutableState<Boolean>,
) : Function0<Unit> {
    override operator fun invoke() {
        scope.launch {
            DeleteMenuItemLauncher(viewModel).run()
        }
        // The dialog is hidden without waiting for the delete or its analytics to finish.
        showDialogState.value = false
    }
}

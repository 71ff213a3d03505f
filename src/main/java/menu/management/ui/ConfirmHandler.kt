/*
 * Callback that takes a chosen MenuItemHour and, in the given scope, runs a new
 * SubmitSalesTimeTask to hide the sheet, save the hours and report success.
 */
package menu.management.ui

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu3.MenuItemHour

@OptIn(ExperimentalMaterialApi::class)
internal class ConfirmHandler(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: MenuViewModel,
    private val context: Context,
    private val state: MenuUiState
) : Function1<MenuItemHour, Unit> {
    override fun invoke(item: MenuItemHour) {
        // Launching keeps invoke non-suspending for its caller, and cancelling the scope also
        // cancels a submit that is still running.
        scope.launch {
            SubmitSalesTimeTask(sheetState, viewModel, context, state).run(item)
        }
    }
}

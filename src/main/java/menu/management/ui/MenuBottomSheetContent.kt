/*
 * Fills the bottom sheet with the item hour screen, starting from a fresh MenuItemHour. Back is
 * handled by HideSheetLauncher, and hour changes go to ConfirmHandler with the view model,
 * context, sheet and UI state.
 */
package menu.management.ui

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope
import menu3.MenuItemHour
import menuitem.ui.MenuItemHourScreen

@Composable
internal fun MenuBottomSheetContent(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    viewModel: MenuViewModel,
    context: Context,
    uiState: MenuUiState
) {
    // MenuItemHour() is constructed again each time this composable runs.
    MenuItemHourScreen(
        MenuItemHour(),
        onBack = HideSheetLauncher(scope, sheetState),
        onHourChange = ConfirmHandler(
            viewModel = viewModel,
            context = context,
            sheetState = sheetState,
            state = uiState,
            scope = scope
        )
    )
}

/*
 * Callback that builds fresh SheetButtonContent from the state, scope, sheet state and view model
 * it was created with, and hands that content to showSheet. The state stays fixed for the life of
 * this object, so a newer UI state needs a new launcher.
 */
package menu.management.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
private class SheetContentLauncher(
    val showSheet: Function1<@Composable () -> Unit, Unit>,
    val state: MenuUiState,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
    val viewModel: MenuViewModel
) : Function0<Unit> {
    override fun invoke() {
        this.showSheet(SheetButtonContent(this.state, this.scope, this.sheetState, this.viewModel))
    }
}

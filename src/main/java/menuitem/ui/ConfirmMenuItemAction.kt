package menuitem.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.o2_2
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemState
import menu3.MenuItem2

/**
 * The flag is set before onResult, so the callback already sees the confirmed state.
 */
fun ConfirmMenuItemAction(onResult: (MenuItem2) -> Unit,stateHolder: MenuItemState,confirmedState: MutableState<Boolean>): () -> Unit = {
    confirmedState.value = true
    onResult(o2_2.c0(stateHolder.menuItemUiModel))
}

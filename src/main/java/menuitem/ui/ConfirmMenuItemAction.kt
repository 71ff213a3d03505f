/*
 * Builds a click handler that sets the confirmed flag to true, then passes the current UI model,
 * converted to a MenuItem, to onResult.
 */
package menuitem.ui

import androidx.compose.runtime.MutableState
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.toMenuItem
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemState
import menu3.MenuItem

fun ConfirmMenuItemAction(onResult: (MenuItem) -> Unit,stateHolder: MenuItemState,confirmedState: MutableState<Boolean>): () -> Unit = {
    confirmedState.value = true
    onResult(stateHolder.getMenuItemUiModel().toMenuItem())
}

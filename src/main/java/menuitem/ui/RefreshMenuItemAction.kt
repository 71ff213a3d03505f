/*
 * Builds a handler that launches CreateMenuItemJob in the view model's scope on its dispatcher,
 * then reports the current UI model as a MenuItem.
 */
package menuitem.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.toMenuItem
import androidx.lifecycle.viewModelScope
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemState
import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import menu3.MenuItem

fun RefreshMenuItemAction(
    scope: CoroutineScope,
    model: MenuItemViewModel,
    onResult: (MenuItem) -> Unit,
    stateHolder: MenuItemState
) : () -> Unit = {
    scope.launch {
        model.viewModelScope.launch(model.dispatcher) {
            CreateMenuItemJob(model).run()
        }
        // Runs as soon as the inner launch returns, not when the job ends, so the reported item
        // may not include the job's changes.
        onResult(stateHolder.getMenuItemUiModel().toMenuItem())
    }
}

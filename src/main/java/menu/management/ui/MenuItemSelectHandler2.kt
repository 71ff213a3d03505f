/*
 * Records the picked MenuItem as selectedMenuItem2 by replacing the view model's UI state with a
 * copy, keeping the other fields.
 */
package menu.management.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import app.drilldown.MenuItem

internal class MenuItemSelectHandler2(private val viewModel: MenuViewModel) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) { viewModel.uiState.value = viewModel.uiState.value.copy(selectedMenuItem2 = item) }

}

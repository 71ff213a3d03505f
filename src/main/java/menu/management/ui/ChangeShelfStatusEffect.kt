/*
 * Suspending effect that sets the availability of the view model's currently selected menu items
 * in one batch call, then shows a long toast reporting how many items went on or off shelf.
 */
package menu.management.ui

import android.content.Context
import android.widget.Toast
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import com.valrerio.otter_merchant.R

class ChangeShelfStatusEffect(
    private val viewModel: MenuViewModel,
    private val onShelf: Boolean,
    private val context: Context,
    private val state: MenuUiState
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.changeMenuItemsAvailability(viewModel.uiState.value.selectedMenuItems, isActive = onShelf, isBatch = true)

        // The flag picks the string, and the count comes from the state given at construction
        // rather than from the view model's current state.
        val message = when (onShelf) {
            true -> context.getString(R.string.on_shelf_succeed, state.selectedMenuItems.size)
            false -> context.getString(R.string.off_shelf_succeed, state.selectedMenuItems.size)
        }

        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}

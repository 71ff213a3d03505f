/*
 * Hides the sheet, then waits for the view model to save the given hours. If the save succeeds, it
 * shows a long toast whose text is formatted with the number of selected items.
 */
package menu.management.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import com.valrerio.otter_merchant.R
import menu3.MenuItemHour

@OptIn(ExperimentalMaterialApi::class)
internal class SubmitSalesTimeTask(
    private val sheetState: ModalBottomSheetState,
    private val viewModel: MenuViewModel,
    private val context: Context,
    private val state: MenuUiState
) {
    suspend fun run(item: MenuItemHour) {
        // Hiding comes first, so the sheet closes before the save starts, whether or not the save
        // succeeds.
        sheetState.hide()
        val result = viewModel.updateMenuItemsHour(item)
        // On failure no message is shown.
        if (result.isSuccess) {
            // The count is read from the state captured at construction: with three items
            // selected, the string is formatted with 3.
            val text = context.getString(R.string.batch_update_sales_time_succeed, this.state.selectedMenuItems.size)
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }
    }
}

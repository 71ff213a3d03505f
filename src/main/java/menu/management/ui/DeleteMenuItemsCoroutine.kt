/*
 * Asks the view model to delete the selected menu items and, only on a successful result, shows a
 * long toast whose count is read from the UI state.
 */
package menu.management.ui

suspend fun deleteMenuItemsCoroutine(
    menuViewModel: com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel,
    context: android.content.Context,
    state: androidx.compose.runtime.State<menu.management.ui.MenuUiState>
) {
    val result = menuViewModel.deleteSelectedMenuItems()
    if (result.isSuccess) {
        val selected = state.value.selectedMenuItems.size
        android.widget.Toast.makeText(
            context,
            context.getString(com.valrerio.otter_merchant.R.string.delete_menu_items_succeed, selected),
            android.widget.Toast.LENGTH_LONG
        ).show()
    }
}

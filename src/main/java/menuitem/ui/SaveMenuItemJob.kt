/*
 * Runs the save operation on the view model and logs the result as an edit_menu_item analytics
 * event of type single.
 */
package menuitem.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import com.google.common.collect.ImmutableMap

class SaveMenuItemJob(
    private val viewModel: MenuItemViewModel,
) {
    suspend fun run() {
        // Suspends until menuItemOperation returns; the success flag of its Result decides which
        // event map is built.
        val result = viewModel.menuItemOperation(MenuItemOperation.SAVE_ITEM)
        if (result.isSuccess) {
            viewModel.analytics.logEvent(
                "edit_menu_item",
                ImmutableMap.of(
                    "type",
                    "single",
                    "result",
                    "success",
                ),
            )
        } else {
            // On failure a reason key is added: the exception's toString(), or an empty string
            // when no exception is present.
            viewModel.analytics.logEvent(
                "edit_menu_item",
                ImmutableMap.of(
                    "type",
                    "single",
                    "result",
                    "failure",
                    "reason",
                    result.exceptionOrNull()?.toString() ?: "",
                ),
            )
        }
    }
}

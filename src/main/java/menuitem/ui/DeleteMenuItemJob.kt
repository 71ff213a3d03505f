/*
 * Runs the delete operation on the view model and logs a delete_menu_item event whose type is
 * always single.
 */
package menuitem.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import com.google.common.collect.ImmutableMap

class DeleteMenuItemJob(
    private val viewModel: MenuItemViewModel,
) {
    suspend fun run() {
        // Suspends until menuItemOperation returns; the success flag of its Result alone picks
        // which event variant is sent.
        val result = viewModel.menuItemOperation(MenuItemOperation.DELETE_ITEM)
        if (result.isSuccess) {
            viewModel.analytics.logEvent(
                "delete_menu_item",
                ImmutableMap.of(
                    "type",
                    "single",
                    "result",
                    "success",
                ),
            )
        } else {
            // Failure adds a reason key holding the exception's toString(), or an empty string if
            // the Result carries no exception.
            viewModel.analytics.logEvent(
                "delete_menu_item",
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

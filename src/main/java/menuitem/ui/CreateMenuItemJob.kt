/*
 * Runs the create operation on the view model and records its outcome as a create_menu_item
 * analytics event.
 */
package menuitem.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import com.google.common.collect.ImmutableMap

class CreateMenuItemJob(
    private val viewModel: MenuItemViewModel,
) {
    suspend fun run() {
        // Suspends until menuItemOperation returns, and the success flag of its Result picks which
        // event is logged.
        val result = viewModel.menuItemOperation(MenuItemOperation.CREATE_ITEM)
        if (result.isSuccess) {
            viewModel.analytics.logEvent(
                "create_menu_item",
                ImmutableMap.of(
                    "result",
                    "success",
                ),
            )
        } else {
            // The failure reason is the exception's toString(), or an empty string when the Result
            // holds no exception.
            viewModel.analytics.logEvent(
                "create_menu_item",
                ImmutableMap.of(
                    "result",
                    "failure",
                    "reason",
                    result.exceptionOrNull()?.toString() ?: "",
                ),
            )
        }
    }
}

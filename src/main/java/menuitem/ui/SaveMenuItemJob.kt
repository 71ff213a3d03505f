package menuitem.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menuitem.MenuItemViewModel
import collect.view.f0_2

class SaveMenuItemJob(
    private val viewModel: MenuItemViewModel,
) {
    /**
     * Saving logs under edit_menu_item with type single and the outcome, matching the delete
     * event's shape.
     */
    suspend fun run() {
        val result = viewModel.menuItemOperation(MenuItemOperation.SAVE_ITEM)
        if (result.isSuccess) {
            viewModel.analytics.logEvent(
                "edit_menu_item",
                f0_2.n(
                    "type",
                    "single",
                    "result",
                    "success",
                ),
            )
        } else {
            // On failure the exception text becomes the reason, or an empty string when there is
            // no exception.
            viewModel.analytics.logEvent(
                "edit_menu_item",
                f0_2.l(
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

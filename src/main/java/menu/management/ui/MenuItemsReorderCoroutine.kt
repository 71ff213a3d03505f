/*
 * Moves one item within a category's item order and sends the whole reordered id list to the
 * repository for the current menu template. On success it logs a sort success event and reloads
 * the menu for that category. Any exception, including a null template id, clears loading, sets
 * throwError and logs the failure reason.
 */
package menu.management.ui

import com.zaldavan.otter.mobile.feature.menumanagement.menu.MenuViewModel
import com.google.common.collect.ImmutableMap
import menu3.MenuCategory

internal suspend fun MenuItemsReorderCoroutine(
    viewModel: MenuViewModel,
    category: MenuCategory,
    toIndex: Int,
    fromIndex: Int
) {
    val exceptionOrNull = runCatching {
        viewModel.run {
            val menuTemplateId = menuTemplateId!!
            val itemIds = category.menuItems.map { it.id }.toMutableList()
            // The insert index counts after removal: ids [a,b,c,d], from 0, to 2 gives [b,c,a,d].
            itemIds.add(toIndex, itemIds.removeAt(fromIndex))
            menuManagementRepository.reorderCategoryItems(
                menuTemplateId,
                category,
                itemIds
            )
        }
    }.exceptionOrNull()
    if (exceptionOrNull == null) {
        viewModel.analytics.track(
            "edit_menu_item",
            ImmutableMap.of(
                "type", "sort",
                "result", "success"
            )
        )
        viewModel.loadMenu(category.id)
    } else {
        viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, throwError = true)
        viewModel.analytics.track(
            "edit_menu_item",
            ImmutableMap.of(
                "type", "sort",
                "result", "failure",
                "reason", exceptionOrNull.toString()
            )
        )
    }
}

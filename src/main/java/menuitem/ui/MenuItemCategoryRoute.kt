/*
 * Produces the composable body for a navigation destination. It reads two result keys from the
 * back stack entry's saved state as flows, then hands them to MenuItemRoute along with navigation
 * callbacks. Each callback turns its arguments into a route string and navigates with the given
 * NavController.
 */
package menuitem.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import menu3.EntityMetaData
import menu3.MenuItem

fun MenuItemCategoryRoute(
    onBack: () -> Unit,
    onItemSelected: (MenuItem) -> Unit,
    navController: NavController
):
        @Composable ((NavBackStackEntry) -> Unit) = @Composable { navBackStackEntry ->
    val categorySelectionKey =
        navBackStackEntry.savedStateHandle.getStateFlow("category_selection_key", "")
    // Defaults to false until a value is stored under this key; MenuItemRoute receives the live
    // flow, not a snapshot.
    val modifierGroupsUpdateKey =
        navBackStackEntry.savedStateHandle.getStateFlow("modifier_groups_update_key", false)
    // A null category id opens the plain selection route, while an id such as c7 gives
    // category_selection_screen?selected_category_Id=c7. The package-fees route puts the
    // organization, brand, store, station and template ids, then the item id, in path order.
    MenuItemRoute(
        onBack = onBack,
        navigateToCategorySelection = { deselectedCategoryId ->
            val destination =
                if (deselectedCategoryId == null) "category_selection_screen"
                else "category_selection_screen?selected_category_Id=${deselectedCategoryId}"
            navController.navigate(destination)
            Unit
        },
        categoryKey = categorySelectionKey,
        modifierGroupsUpdateKey = modifierGroupsUpdateKey,
        navigateToPackageFees = {entityMetaData: EntityMetaData, menuItemId: String ->
            val destination =
                "menu_item_screen/${entityMetaData.organizationId}/${entityMetaData.brandId}/${entityMetaData.storeId}/${entityMetaData.stationId}/${entityMetaData.menuTemplateId}/$menuItemId"
            navController.navigate(destination)
            Unit
        },
        onItemSelected = onItemSelected,
        navigateToModifierGroups = { entityMetaData: EntityMetaData, menuItemId: String? ->
            navController.navigate("modifier_groups_screen/${entityMetaData.organizationId}/${entityMetaData.brandId}/" +
                "${entityMetaData.storeId}/${entityMetaData.stationId}/${entityMetaData.menuTemplateId}?menu_item_Id=$menuItemId")
        },
    )
}

package menuitem.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import menu.categoryselection.ui.CategoryNavArgs
import menu3.MenuItem

/**
 * The menu item screens: the item screen opened by navigateToMenuItem (path in its segment order,
 * the two optional ids as query arguments), its content from MenuItemCategoryRoute; the category
 * selection screen it opens.
 */
fun NavGraphBuilder.menuItemNavGraph(
    onNavigateBack: () -> Unit,
    setMenuItem: (MenuItem) -> Unit,
    navController: NavController,
) {
    composable(
        "menu_item_screen/{organization_id}/{brand_id}/{store_id}/{station_id}/{menu_template_id}" +
            "?menu_item_Id={menu_item_Id}&category_Id={category_Id}",
        MenuItemNavArguments.navArguments,
        content = { MenuItemCategoryRoute(onNavigateBack, setMenuItem, navController)(it) },
    )
    // The item screen's category picker: the picked id goes back to the item screen's entry.
    composable(
        "category_selection_screen?selected_category_Id={selected_category_Id}",
        CategoryNavArgs.navArguments,
        content = { CategorySelectionContent(onNavigateBack, navController) },
    )
    // The item's modifier groups: edited in the cache the item screen's save reads.
    composable(
        "modifier_groups_screen/{organization_id}/{brand_id}/{store_id}/{station_id}/{menu_template_id}" +
            "?menu_item_Id={menu_item_Id}",
        MenuItemNavArguments.navArguments,
        content = { ModifierGroupsContent(onNavigateBack, navController) },
    )
}

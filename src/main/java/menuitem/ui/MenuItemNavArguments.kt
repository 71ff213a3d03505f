/*
 * Declares the typed arguments that the menu item route accepts.
 */
package menuitem.ui

import androidx.navigation.NavType
import androidx.navigation.navArgument

object MenuItemNavArguments {
    /**
     * The four ids are required strings. menu_item_Id and category_Id are strings that may be
     * null.
     */
    val navArguments = listOf(
        navArgument("brand_id") { type = NavType.StringType },
        navArgument("store_id") { type = NavType.StringType },
        navArgument("station_id") { type = NavType.StringType },
        navArgument("menu_template_id") { type = NavType.StringType },
        navArgument("menu_item_Id") { type = NavType.StringType; nullable = true},
        navArgument("category_Id") { type = NavType.StringType; nullable = true}
    )
}

/*
 * Holds the route pattern and string arguments for the menu management destination. Its
 * placeholder order matches the path built by navigateToMenu.
 */
package app.menu3

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Represents a specific menu template
 */
object MenuRoutes {
    val ROUTE =
        "menu_management/{brand_id}/{store_id}/{station_id}/{menu_template_id}/{organization_id}"

    /**
     * Each placeholder is declared as a string argument.
     */
    val ARGUMENTS = listOf(
        navArgument("brand_id") {
            type = NavType.StringType },
        navArgument("store_id") {
            type = NavType.StringType },
        navArgument("station_id") {
            type = NavType.StringType
        },
        navArgument("menu_template_id") {
            type = NavType.StringType
        },
        navArgument("organization_id") {
            type = NavType.StringType
        }
    )
}

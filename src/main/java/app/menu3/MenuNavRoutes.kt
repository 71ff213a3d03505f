/*
 * Defines the menu start route and its three string arguments, whose names must match the route's
 * placeholders.
 */
package app.menu3

import androidx.navigation.NavType
import androidx.navigation.navArgument

object MenuNavRoutes {
    const val ROUTE = "new_menu/{brand_id}/{store_id}/{station_id}"

    val ARGUMENTS = listOf(
        navArgument("brand_id") { type = NavType.StringType },
        navArgument("store_id") { type = NavType.StringType },
        navArgument("station_id") { type = NavType.StringType }
    )

 }

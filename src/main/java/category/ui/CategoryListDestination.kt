/*
 * Route for the category list. The store and station ids are string path arguments whose names
 * match the placeholders in ROUTE.
 */
package category.ui

import androidx.navigation.NavType
import androidx.navigation.navArgument

object CategoryListDestination {
    const val ROUTE = "categories/{store_id}/{station_id}"

    const val STORE_ID = "store_id"
    const val STATION_ID = "station_id"
    val NAV_ARGUMENTS = listOf(
        navArgument(STORE_ID) { type = NavType.StringType },
        navArgument(STATION_ID) { type = NavType.StringType }
    )
}

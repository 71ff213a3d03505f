/*
 * Declares five navigation arguments, each typed as Int, so a destination given this list reads
 * these route keys as integers.
 */
package app.fenromex

import androidx.navigation.NavType
import androidx.navigation.navArgument

val navArguments = listOf(
    navArgument("brand_id") { type = NavType.IntType },
    navArgument("store_id") { type = NavType.IntType },
    navArgument("station_id") { type = NavType.IntType },
    navArgument("menu_template_id") { type = NavType.IntType },
    navArgument("menu_item_Id") { type = NavType.IntType }
)

/*
 * Declares the arguments of the category selection destination: one nullable string.
 */
package menu.categoryselection.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object CategoryNavArgs {

    val navArguments: List<NamedNavArgument> =  listOf(
        navArgument("selected_category_Id"){
                type = NavType.StringType
                nullable = true
        },
    )
}

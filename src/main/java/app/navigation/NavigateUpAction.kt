/*
 * Callable that goes back one destination through the controller's navigateUp.
 */
package app.navigation

import androidx.navigation.NavHostController

class NavigateUpAction(val navController: NavHostController):()->Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}

/*
 * Callable that pushes the "settings" route onto the controller's back stack.
 */
package app.navigation

import androidx.navigation.NavHostController

class OpenSettingsAction(val navController: NavHostController):()->Unit {
    override fun invoke() {
        navController.navigate("settings")
    }
}

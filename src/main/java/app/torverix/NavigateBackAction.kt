/*
 * Wraps popBackStack as a () -> Unit callback for back navigation, passed as navigateUp.
 */
package app.torverix

import androidx.navigation.NavHostController

/**
 * Navigation action for navigating back.
 */
internal class NavigateBackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

/*
 * Wraps popBackStack as a () -> Unit callback for dismissing the current screen.
 */
package app.torverix

import androidx.navigation.NavHostController

/**
 * Navigation action for screen dismiss.
 */
internal class DismissScreenAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}

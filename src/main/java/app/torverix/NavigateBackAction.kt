package app.torverix

import i5.c0_2

/**
 * Navigation action for navigating back.
 */
internal class NavigateBackAction(
    private val navController: c0_2
) : () -> Unit {
    /**
     * Holds only the controller, so each call simply delegates to it.
     */
    override fun invoke() {
        navController.t()
    }
}

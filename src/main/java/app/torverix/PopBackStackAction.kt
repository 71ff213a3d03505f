package app.torverix

import i5.c0_2

/**
 * Navigation action for navigating back.
 */
internal class PopBackStackAction(
    private val navController: c0_2
) : () -> Unit {
    /**
     * Holds only the controller, and each invocation delegates to it with no arguments.
     */
    override fun invoke() {
        navController.t()
    }
}

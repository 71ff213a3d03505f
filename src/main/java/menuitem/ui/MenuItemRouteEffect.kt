/*
 * Suspending callback that shows one snackbar with the message and action label fixed at
 * construction.
 */
package menuitem.ui

import androidx.compose.material.SnackbarHostState

@PublishedApi
internal class MenuItemRouteEffect(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val actionLabel: String,
) : suspend () -> Unit {
    /**
     * Suspends until the snackbar is dismissed or its action is pressed, and the returned result
     * is discarded.
     */
    override suspend fun invoke() {
        snackbarHostState.showSnackbar(message = message, actionLabel = actionLabel)
    }
}

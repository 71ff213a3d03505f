/*
 * Suspending effect that shows a snackbar with the given message and action label. It suspends
 * until the snackbar is dismissed or its action is pressed.
 */
package menu.management.ui

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class ShowSnackbarEffect(
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val actionLabel: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        snackbarHostState.showSnackbar(message, actionLabel)
    }
}

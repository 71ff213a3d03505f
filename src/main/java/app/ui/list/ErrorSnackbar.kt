package app.ui.list

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.valrerio.otter_merchant.R
import subscription.ui.PageErrorState

/**
 * Displays a persistent error snackbar when the provided [error] state is
 * [PageErrorState.NoPageError]. The snackbar includes a message and a
 * dismiss action.
 *
 * @param snackbarHostState The [SnackbarHostState] used to control snackbar visibility and actions.
 * @param error The current [PageErrorState] to evaluate.
 * @param onDismissClick Invoked when the user taps the dismiss action.
 * @param onDismissed Invoked when the snackbar is dismissed without user action.
 */
@Composable
fun showError(
    snackbarHostState: SnackbarHostState,
    error: PageErrorState,
    onDismissClick: () -> Unit,
    onDismissed: () -> Unit,
) {
    val context = LocalContext.current
    // Restarts when the host state or error changes, which cancels a snackbar still waiting for a
    // result, so neither callback runs for it.
    LaunchedEffect(snackbarHostState, error) {
        // Shows the snackbar only when error equals NoPageError. Any other state returns without
        // showing anything.
        if (error != PageErrorState.NoPageError) return@LaunchedEffect
        // With Indefinite duration, this suspends until the action is tapped or the snackbar is
        // dismissed.
        val result =
            snackbarHostState.showSnackbar(
                message = context.getString(R.string.subscription_management_generic_error),
                actionLabel = context.getString(R.string.subscription_management_action_dismiss),
                duration = SnackbarDuration.Indefinite,
            )
        // Each result maps to exactly one callback.
        when (result) {
            SnackbarResult.Dismissed -> onDismissed()
            SnackbarResult.ActionPerformed -> onDismissClick()
        }
    }
}

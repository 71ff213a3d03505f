/*
 * Shows a UiError as a snackbar that stays up until closed, with a dismiss action, and calls
 * onDismissed once it goes away. The caller clears or replaces the error in that callback.
 */
package app.printer.template

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.templatevariables.UiError
import com.valrerio.otter_merchant.R

/**
 * Show the error message in a snackbar.
 */
@Composable
fun Error(
    snackbarHostState: SnackbarHostState,
    error: UiError,
    onDismissed: () -> Unit,
) {
    val context = LocalContext.current
    // Keyed on the host and the error. If either changes, the running effect is cancelled and a
    // new snackbar is shown for the new error. showSnackbar suspends until the snackbar closes.
    LaunchedEffect(snackbarHostState, error) {
        val snackbarResult = snackbarHostState.showSnackbar(
            message = context.getString(error.messageRes),
            actionLabel = context.getString(R.string.button_dismiss),
            duration = SnackbarDuration.Indefinite,
        )
        // Both results lead to onDismissed, so tapping dismiss and a dismissal without the action
        // are handled the same way.
        when (snackbarResult) {
            SnackbarResult.Dismissed,
            SnackbarResult.ActionPerformed,
            -> {
                onDismissed()
            }
        }
    }
}

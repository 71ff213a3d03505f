/*
 * Shows an error message as a snackbar with a dismiss action, then reports back once the user is
 * done with it.
 */
package printer.template.preview

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.valrerio.otter_merchant.R
import app.templatepreview.state.UiMessage

@Composable
fun Error(
    snackbarHostState: SnackbarHostState,
    error: UiMessage,
    onDismissed: () -> Unit
) {
    val context = LocalContext.current

    // Keying on error restarts the effect for each new error. That cancels the snackbar already
    // showing, and onDismissed is then not called for the old error.
    LaunchedEffect(snackbarHostState, error) {
        // Indefinite means the call suspends until the user acts on the snackbar or it is
        // dismissed.
        val result = snackbarHostState.showSnackbar(
            message = context.getString(error.messageResId),
            actionLabel = context.getString(R.string.button_dismiss),
            duration = SnackbarDuration.Indefinite,
        )
        // Both outcomes call onDismissed, so the caller clears the error either way.
        when (result) {
            SnackbarResult.Dismissed -> onDismissed()
            SnackbarResult.ActionPerformed -> onDismissed()
        }
    }
}

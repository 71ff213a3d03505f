/*
 * Shows a PrintTemplateError as an indefinite snackbar with a dismiss action, and calls
 * onDismissed once that snackbar closes.
 */
package app.printing2

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.template.state.PrintTemplateError
import com.valrerio.otter_merchant.R

@Composable
fun Error(
    snackbarHostState: SnackbarHostState,
    error: PrintTemplateError,
    onDismissed: () -> Unit
) {

    val context = LocalContext.current
    // Keyed on the host and the error, so a new error restarts the effect and shows a new
    // snackbar. Recomposing with the same error does not show it again.
    LaunchedEffect(snackbarHostState, error) {
        val message = context.getString(error.messageRes)
        val actionLabel = context.getString(R.string.button_dismiss)
        val result = snackbarHostState.showSnackbar(
            message = message,
            actionLabel = actionLabel,
            duration = SnackbarDuration.Indefinite
        )

        // These are the two possible SnackbarResult values, so onDismissed runs however the
        // snackbar closes, unless the effect is cancelled first.
        if (result == SnackbarResult.ActionPerformed ||
            result == SnackbarResult.Dismissed
        ) {
            onDismissed()
        }
    }
}

/*
 * Shows a UiError as an indefinite snackbar with a dismiss action, and reports back once the user
 * has closed it.
 */
package app.template.ui2

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.printoptions.UiError
import com.valrerio.otter_merchant.R

@Composable
fun Error(snackbarHostState: SnackbarHostState, error: UiError, onDismissed: () -> Unit) {
    val context = LocalContext.current
    // The effect is keyed on the host state and the error, so a new error cancels the running
    // snackbar and shows the new one. Leaving composition cancels it without calling onDismissed.
    LaunchedEffect(snackbarHostState, error) {
        val message = context.getString(error.messageResId)
        val dismiss = context.getString(R.string.button_dismiss)
        when (snackbarHostState.showSnackbar(message, dismiss, duration = SnackbarDuration.Indefinite)) {
            SnackbarResult.Dismissed, SnackbarResult.ActionPerformed -> onDismissed()
        }
    }
}

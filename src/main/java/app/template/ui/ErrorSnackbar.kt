/*
 * Shows a TemplateError as a snackbar that stays up until the user acts, then reports it through
 * onDismissed. The effect is keyed on the host state and the error, so a new error restarts it and
 * cancels the snackbar still waiting.
 */
package app.template.ui

import android.content.Context
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.template.selection.TemplateError
import com.valrerio.otter_merchant.R

@Composable
fun ShowError(
    snackbarHostState: SnackbarHostState,
    error: TemplateError,
    onDismissed: () -> Unit
) {
    // Context is read during composition because composition locals cannot be read inside the
    // effect's coroutine.
    val context = LocalContext.current
    LaunchedEffect(snackbarHostState, error) {
        val message = context.getString(error.messageResId)
        val action = context.getString(R.string.button_dismiss)

        val result = snackbarHostState.showSnackbar(
            message = message, actionLabel = action,
            duration = SnackbarDuration.Indefinite
        )

        // Either result closes the error: the dismiss action or a dismissal by the host.
        val dismiss =
            result == SnackbarResult.ActionPerformed || result == SnackbarResult.Dismissed
        if (dismiss) {
            onDismissed()
        }
    }
}

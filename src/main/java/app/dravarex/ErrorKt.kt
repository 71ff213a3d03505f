/*
 * Shows an indefinite snackbar with a dismiss action for PageError.Loading or PageError.Failed,
 * each with its own message, and calls onDismissed however it closes; any other error shows
 * nothing.
 */
package app.dravarex

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import prileria.PageError
import com.valrerio.otter_merchant.R

@Composable
internal fun Error(snackbarHostState: SnackbarHostState, error: PageError, onDismissed: () -> Unit) {
    val context = LocalContext.current

    when (error) {
        // Keyed on the host state, so recompositions with the same host and error do not show the
        // snackbar again, while a new host cancels and restarts it.
        PageError.Loading -> LaunchedEffect(key1 = snackbarHostState) {
            val result = snackbarHostState.showSnackbar(
                message = context.getString(R.string.printer_template_sections_error_duplicate_section_names),
                actionLabel = context.getString(R.string.action_dismiss),
                duration = SnackbarDuration.Indefinite
            )
            // With an indefinite duration, showSnackbar returns only once the user acts or the
            // host dismisses the snackbar, and both results lead to onDismissed.
            when (result) {
                SnackbarResult.Dismissed -> onDismissed()
                SnackbarResult.ActionPerformed -> onDismissed()
            }
        }
        PageError.Failed -> LaunchedEffect(key1 = snackbarHostState) {
            val result = snackbarHostState.showSnackbar(
                message = context.getString(R.string.generic_error),
                actionLabel = context.getString(R.string.action_dismiss),
                duration = SnackbarDuration.Indefinite
            )
            when (result) {
                SnackbarResult.Dismissed -> onDismissed()
                SnackbarResult.ActionPerformed -> onDismissed()
            }
        }
        else -> {}
    }
}

/*
 * Shows a workflow error as an indefinite snackbar with a dismiss action, and reports the
 * dismissal to the caller once the user dismisses it.
 */
package productselection

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.products.WorkflowError
import com.valrerio.otter_merchant.R

@Composable
fun ShowError(
    snackbarHostState: SnackbarHostState,
    error: WorkflowError,
    onDismissed: () -> Unit
) {
    val context = androidx.compose.ui.platform.LocalContext.current
    
    // The effect restarts when the host state or the error changes. A new error cancels the
    // pending snackbar, and a cancelled showSnackbar throws, which skips onDismissed.
    LaunchedEffect(snackbarHostState, error) {
        val message = context.getString(error.messageResId)
        val action = context.getString(R.string.button_dismiss)

        snackbarHostState.showSnackbar(
            message = message,
            actionLabel = action,
            duration =  SnackbarDuration.Indefinite
        )
        // Both snackbar outcomes dismiss the error.
        onDismissed()
    }
}

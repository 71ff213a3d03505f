package app.ui.list

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.sheet.Snackbar

/**
 * Holds composable lambdas for rendering Snackbars in the app.
 *
 * These lambdas encapsulate the logic for displaying a host and custom
 * snackbar UI.
 */
internal object SnackbarLambdas {
    /**
     * Renders nothing.
     */
    val snackbarHostLambda = @Composable {}

    /**
     * Draws one snackbar from the host's current SnackbarData using the app's Snackbar.
     */
    val snackbarActionLambda = @Composable { data: SnackbarData -> Snackbar(data) }

    /**
     * Hosts snackbars from the given state, drawing each with snackbarActionLambda.
     */
    val snackbarDismissLambda = @Composable { hostState: SnackbarHostState ->
        SnackbarHost(hostState = hostState, snackbar = snackbarActionLambda)
    }
}

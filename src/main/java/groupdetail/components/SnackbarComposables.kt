/*
 * Holds snackbar composables: an empty placeholder, and a host that renders each snackbar through
 * AppSnackbar.
 */
package groupdetail.components

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.drilldown.AppSnackbar

/** Snackbar composables */
object SnackbarComposables {

    val emptyContent: @Composable () -> Unit = {}

    val snackbarContent: @Composable (SnackbarData) -> Unit = { snackbarData ->
        AppSnackbar(snackbarData)
    }

    /**
     * Passing snackbarContent replaces the host's default snackbar with AppSnackbar for every
     * message the given state shows.
     */
    val snackbarHostContent: @Composable (SnackbarHostState) -> Unit = { host ->
        SnackbarHost(hostState = host, snackbar = snackbarContent)
    }

}

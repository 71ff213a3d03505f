/*
 * Holds the messages scaffold's snackbar slot as one shared composable value, which hands the host
 * state to the app's common snackbar host.
 */
package app.messages.screen

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.bottomsheet.Snackbars

object MessagesComposables {
    // Snackbar host slot of the messages scaffold.
    @JvmField
    val MessagesComposable: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
        Snackbars.showSnackbarHost(snackbarHostState)
    }
}

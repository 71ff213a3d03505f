/*
 * Holds a second shared composable lambda, built the same way, that hands its data to the same
 * snackbar.
 */
package category.ui

import androidx.compose.runtime.Composable
import f1.f5_2

internal object SnackbarMessageContent {
    val instance: @Composable (f5_2) -> Unit = { snackbarData ->
        app.drilldown.Snackbar(
            snackbarData = snackbarData,
        )
    }
}

/*
 * Holds one composable lambda that passes each SnackbarData straight to app.drilldown.Snackbar,
 * with no other arguments.
 */
package category.ui

import androidx.compose.runtime.Composable
import androidx.compose.material.SnackbarData

internal object SnackbarActionContent {
    val instance: @Composable (SnackbarData) -> Unit = { snackbarData ->
        app.drilldown.Snackbar(
            snackbarData = snackbarData,
        )
    }
}

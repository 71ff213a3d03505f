/*
 * Holds one composable lambda that makes the same app.drilldown.Snackbar call as
 * SnackbarActionContent's lambda.
 */
package category.ui

import androidx.compose.runtime.Composable
import androidx.compose.material.SnackbarData

internal object SnackbarMessageContent {
    val instance: @Composable (SnackbarData) -> Unit = { snackbarData ->
        app.drilldown.Snackbar(
            snackbarData = snackbarData,
        )
    }
}

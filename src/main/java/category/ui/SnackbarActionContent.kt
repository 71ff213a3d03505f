/*
 * Holds one shared composable lambda that hands the data it receives to a snackbar.
 */
package category.ui

import androidx.compose.runtime.Composable
import f1.f5_2

internal object SnackbarActionContent {
    val instance: @Composable (f5_2) -> Unit = { snackbarData ->
        app.drilldown.Snackbar(
            snackbarData = snackbarData,
        )
    }
}

/*
 * Holds two composable lambdas. One shows a fixed literal text, and the other renders the
 * SnackbarData it is given through the app's Snackbar.
 */
package menu.management.ui

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import app.drilldown.Snackbar

object NewMenuComposables {

    val newCategoryContent = @Composable {
        Text(text = "NULL")
    }

    val newMenuContent = @Composable { snackbarData: SnackbarData ->
        Snackbar(snackbarData = snackbarData)
    }

}

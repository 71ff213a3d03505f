/*
 * Re-exports SnackbarActionContent.instance as a top-level value that refers to the same lambda.
 */
package category.ui

import androidx.compose.runtime.Composable
import androidx.compose.material.SnackbarData

internal val snackbarAction: @Composable (SnackbarData) -> Unit = SnackbarActionContent.instance

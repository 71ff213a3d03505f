/*
 * Re-exports SnackbarMessageContent.instance as a top-level value that refers to the same lambda.
 */
package category.ui

import androidx.compose.runtime.Composable
import androidx.compose.material.SnackbarData

internal val snackbarMessage: @Composable (SnackbarData) -> Unit = SnackbarMessageContent.instance

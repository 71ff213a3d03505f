package category.ui

import androidx.compose.runtime.Composable
import f1.f5_2

/**
 * Top-level alias for the action lambda, so callers need not reach the object.
 */
internal val snackbarAction: @Composable (f5_2) -> Unit = SnackbarActionContent.instance

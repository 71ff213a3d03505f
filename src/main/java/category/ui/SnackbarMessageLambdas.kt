package category.ui

import androidx.compose.runtime.Composable
import f1.f5_2

/**
 * Top-level alias for the message lambda held by its object.
 */
internal val snackbarMessage: @Composable (f5_2) -> Unit = SnackbarMessageContent.instance

/*
 * Supplies the composable that SnackbarHost uses to draw each snackbar, showing its message with a
 * clear icon that dismisses it. It also holds a preview that draws fixed text with an action that
 * does nothing.
 */
package app.bottomsheet

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

object SnackbarSingletons {

  // The compiler's singleton of this composable lambda, written as the lambda itself.
  val snackbarContent: @Composable (SnackbarData) -> Unit = SnackbarContent.instance

  init {
    androidx.compose.runtime.internal.composableLambdaInstance(
        851898644, false, SnackbarPreview.instance)
  }

  object SnackbarPreview {

    val instance: @Composable () -> Unit = {
      Snackbars.showSnackbar(text = "Test", onClick = EmptyPreviewAction.instance)
    }
  }

  object SnackbarContent {

    /**
     * A new DismissAction is built for each snackbar, so its clear icon closes only that snackbar.
     */
    val instance: @Composable (SnackbarData) -> Unit = { data ->
      Snackbars.showSnackbar(text = data.message, onClick = DismissAction(data))
    }
  }
}

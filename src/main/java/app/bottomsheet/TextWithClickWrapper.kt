/*
 * Holds a text and a click action and, when invoked, draws them as a snackbar through
 * Snackbars.showSnackbar.
 */
package app.bottomsheet

import androidx.compose.runtime.Composable

class TextWithClickWrapper(
  val text: String,
  val onClick: () -> Unit,
) {

  @Composable
  operator fun invoke() {
    Snackbars.showSnackbar(text = text, onClick = onClick)
  }
}

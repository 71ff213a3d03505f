/*
 * Holds the arguments for one action button and, when invoked during composition, draws it through
 * ActionButtons.showActionButton.
 */
package app.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ActionButtonWrapper(
  val text: String,
  val modifier: Modifier,
  val enabled: Boolean,
  val onClick: () -> Unit,
) {

  @Composable
  operator fun invoke() {
    ActionButtons.showActionButton(text = text, modifier = modifier, enabled = enabled, onClick = onClick)
  }
}

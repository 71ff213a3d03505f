/*
 * Draws the print preview's top app bar with a back button, a centered title and, when requested,
 * a test-print button, passing clicks to the caller's callbacks.
 */
package app.printing2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.sheet.TextButton as AppButton
import theme.AppTypography
import theme.ColorPalette

@Composable
fun PrintPreviewTopbar(
  title: String,
  displayPrintButton: Boolean,
  onNavigateUpClick: () -> Unit,
  onPrintPreviewClick: () -> Unit,
) {
  TopAppBar(backgroundColor = MaterialTheme.colors.background) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      IconButton(onClick = onNavigateUpClick) { TopBarComposables.BackIcon() }
      // weight(1f) gives the title all the width left over after the buttons, so its centre shifts
      // right when the print button is hidden.
      Text(
        text = title,
        modifier = Modifier.weight(1f),
        color = ColorPalette.BlackColor,
        textAlign = TextAlign.Center,
        style = AppTypography.captionStyle,
      )
      // When false the button is left out of the layout entirely rather than shown disabled.
      if (displayPrintButton) {
        AppButton(onClick = onPrintPreviewClick, content = TopBarComposables.TestPrintButton)
      }
    }
  }
}

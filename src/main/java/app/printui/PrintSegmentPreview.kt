/*
 * Draws a top app bar with a centered title and a close button that calls the supplied navigate-up
 * handler. It also has a design-time preview that renders the bar through ComposableSingletons.
 */
package app.printui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import theme.AppTypography
import theme.ColorPalette
import com.valrerio.otter_merchant.R

/**
 * Delegates to the shared preview lambda, which passes a no-op handler, so tapping close in the
 * preview does nothing.
 */
@Composable
@Preview
private fun PrintSegmentMenuToolbarPreview() {
  ComposableSingletons.previewLambda()
}

@Composable
fun PrintSegmentTopBar(
  onNavigateUpClick: () -> Unit,
) {
  TopAppBar(
    backgroundColor = MaterialTheme.colors.primary,
  ) {
    Row(
      modifier =
        Modifier
          .fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      // Balances the width of the close button so the title stays centered.
      Spacer(modifier = Modifier.width(48.dp))
      val title = stringResource(R.string.print_segment_preview_title)
      // Weight 1 makes the title take all width left after the 48 dp spacer and the icon button.
      Text(
        title,
        style = AppTypography.headlineStyle,
        color = ColorPalette.BlackColor,
        textAlign = TextAlign.Center,
        modifier =
          Modifier
            .weight(1f),
      )

      // The icon's content description is null, so the button gets no spoken label from it.
      IconButton(
        onClick = onNavigateUpClick,
        content = ComposableSingletons.closeIconLambda,
      )
    }
  }
}

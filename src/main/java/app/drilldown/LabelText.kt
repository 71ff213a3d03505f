/*
 * Draws short centered text on a background filled in the given shape, with horizontal padding
 * between the text and the fill's edges.
 */
package app.drilldown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import app.dimens.Dimens
import app.graphics.argbColor
import app.theme.Spacing
import app.theme.TextStyles

@Composable
fun drawLabel(
  text: String,
  modifier: Modifier = Modifier,
  shape: Shape = Spacing.spacingSm,
  backgroundColor: Color = argbColor(0xFFF6C3C7),
  textColor: Color = argbColor(0xFFC4232B),
) {
  // Background comes before padding in the chain, so the fill also covers the padded margin; in
  // the reverse order the padding would sit outside the fill.
  Text(
    text = text,
    modifier
      .background(backgroundColor, shape)
      .padding(horizontal = Dimens.contentPadding),
    color = textColor,
    textAlign = TextAlign.Center,
    style = TextStyles.headlineLarge
  )
}

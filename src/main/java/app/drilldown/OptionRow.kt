/*
 * Draws one bordered option row whose text may fill the leftover width and which, when the option
 * is unavailable, appends a sold-out label after a spacer. The border and padding come after the
 * caller's modifier, so the caller's sizing applies to the outer bordered box.
 */
package app.drilldown

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dimens.Dimens
import app.theme.ColorPalette
import app.theme.Spacing
import app.theme.TextStyles
import com.valrerio.otter_merchant.R

@Composable
fun drawOptionRow(
  text: String,
  modifier: Modifier = Modifier,
  available: Boolean = true,
  weighted: Boolean = false,
) {
  Box(
    modifier =
      modifier
        .border(
          width = 1.dp,
          color = ColorPalette.successTint,
          shape = Spacing.cardShape,
        )
        .padding(
          horizontal = Dimens.contentPadding,
          vertical = Dimens.contentPadding,
        ),
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
    ) {
      val textStyle = TextStyles.displayMedium
      Text(
        text = text,
        style = textStyle,
        color = Color.Black,
        modifier =
          when {
            // With weighted true the text takes all the width the Row leaves, pushing the sold-out
            // label to the far end; otherwise the text is only as wide as its content.
            weighted -> Modifier.weight(1f)
            else -> Modifier
          },
      )
      if (!available) {
        Spacer(Modifier.width(Dimens.edgePadding))

        drawLabel(stringResource(R.string.sold_out))
      }
    }
  }
}

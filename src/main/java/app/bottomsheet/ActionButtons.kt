/*
 * Draws a flat, outlined text button with a transparent fill, a thin border in the overlay color
 * and content in the theme's secondary color. The label is drawn by ButtonLabel inside the
 * button's content row.
 */
package app.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme3.ColorTokens
import app.theme3.Dimens.dimensionThin

object ActionButtons {

  @Composable
  fun showActionButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
  ) {
    androidx.compose.material.Button(onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        shape = MaterialTheme.shapes.large,
        border = BorderStroke(dimensionThin, ColorTokens.alphaOverlay),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent,
            contentColor = MaterialTheme.colors.secondary)) {
      // Here this is the Button's RowScope, which is passed on to the label.
      ButtonLabel(text).invoke(this)
    }
  }
}

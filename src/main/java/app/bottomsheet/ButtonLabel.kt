/*
 * Draws a button's text in the theme's subtitle2 style with small padding on every side. It is
 * invoked from a button's content row, so it receives that RowScope.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme3.Dimens

class ButtonLabel(
  val text: String
) {

  @Composable
  operator fun invoke(scope: RowScope) {
    Text(modifier = Modifier.padding(Dimens.spacingSmall),
        text = text,
        style = MaterialTheme.typography.subtitle2)
  }
}

/*
 * Lays out one snackbar line: a warning icon, the message text and a clear icon, centered
 * vertically with small gaps between them. Only the clear icon runs onClick, which for live
 * snackbars dismisses them.
 */
package app.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme3.Dimens

class WarningIconRow(
  val text: String,
  val onClick: () -> Unit
) {

  @Composable
  operator fun invoke() {
    Row(modifier = Modifier.padding(Dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically) {
      Icon(imageVector = Icons.Filled.Warning, contentDescription = "Warning")
      Spacer(modifier = Modifier.width(Dimens.spacingSmall))
      // Weight 1 gives the text all the width left after the icons and spacers, so a long message
      // wraps instead of pushing the clear icon off the row.
      Text(modifier = Modifier.weight(1.toFloat()), text = text, style = MaterialTheme.typography.subtitle2)
      Spacer(modifier = Modifier.width(Dimens.spacingSmall))
      // Only this icon is clickable; tapping the text or the warning icon does nothing.
      Icon(imageVector = Icons.Filled.Clear, contentDescription = "Clear",
          modifier = Modifier.clickable(onClick = onClick))
    }
  }
}

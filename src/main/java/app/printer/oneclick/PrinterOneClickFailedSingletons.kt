/*
 * Stores the button's content as a single lambda in an object, so the failure screen passes the
 * same instance on every recomposition.
 */
package app.printer.oneclick

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import com.valrerio.otter_merchant.R

object PrinterOneClickFailedSingletons {
  /**
   * White text sits on the filled background that the screen gives the button.
   */
  val outlinedButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.printer_one_click_failed_find_wifi_retry), color = Color.White)
  }
}

/*
 * Holds shared composable lambdas for the product selection screen: title text, search hint and
 * icon, a done-button label, and a private preview that renders StateScreen with three sample
 * products and a copies count of 60.
 */
package app.labelselection.work

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.products.ProductSelectionUiState
import app.products.ProductUiState
import app.sheet.IconPainter
import com.valrerio.otter_merchant.R

internal object PrintLabelComposables {

  /**
   * Stored as values so callers can pass them straight into slot parameters; each looks up its
   * string resource during composition.
   */
  val productSelectionTitle: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.printer_label_product_selection_title)
    )
  }

  val enterProductNameHint: @Composable () -> Unit = {
    Text(
      text = stringResource(R.string.printer_label_product_selection_enter_product_name)
    )
  }

  /**
   * Decorative only: no content description is given.
   */
  val searchIcon: @Composable () -> Unit = {
    IconPainter(
      painterResource(id = R.drawable.compose_ic_search),
      contentDescription = null
    )
  }

  /**
   * Typed as a RowScope extension so it fits a button's content slot directly.
   */
  val doneButton: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.printer_label_product_selection_done)
    )
  }

  // Sample content shown in the product selection screen preview.
  private val previewColumnContent: @Composable ColumnScope.() -> Unit = {
    StateScreen(
      state = ProductSelectionUiState(
        products = listOf(
          ProductUiState("ITEM 1", "", 0, true),
          ProductUiState("ITEM 2", "", 0, false),
          ProductUiState("ITEM 3", "", 0, false)
        ),
        query = "水煮鱼",
        copies = 60
      ),
      on = {}
    )
  }
}

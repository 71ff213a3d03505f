/*
 * Lays out courier options as a full-width column of checkbox rows, one per item, each checked
 * from its own isChecked flag.
 */
package app.storesettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import storesettings.CourierItemUiState

class DeliveryOptionListLambda(
  private val items: List<CourierItemUiState>,
  private val onItemClick: (Int) -> Unit,
  selectedIndex: Int,
) {
  @Composable
  operator fun invoke() {
      Column(
        modifier = Modifier.fillMaxWidth(),
      ) {
        items.forEachIndexed { index, item ->
          val checked = item.isChecked
          // Remembered per callback and index, so recomposition reuses the wrapper until either
          // changes.
          val onClick = remember(onItemClick, index) { IndexClickAction(index, onItemClick) }
          // showDivider is false only for the last row, so no trailing divider appears.
          CheckboxItem(
            checked = checked,
            onClick = onClick,
            showDivider = index != items.lastIndex,
            text = { Text(item.name) },
          )
        }
      }
  }
}

package app.storesettings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import storesettings.CourierItemUiState

class DeliveryOptionListLambda(
  private val items: List<CourierItemUiState>,
  private val onItemClick: (Int) -> Unit,
  selectedIndex: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0xb) != 2 || !composer.skipping) {
      Column(
        modifier = Modifier.fillMaxWidth(),
        composer = composer,
      ) {
        // Checked state comes from each item itself, not from comparing positions.
        items.forEachIndexed { index, item ->
          val checked = item.isChecked
          // Remembers the click callback for this item, keyed by callback and index.
          composer.startReplaceableGroup(511388516)
          // A change in either input replaces the stored action. On first composition the slot
          // holds Composer.Empty, so an action is always created once.
          val inputsChanged = composer.changed(onItemClick) or composer.changed(index as Any)
          var onClick = composer.rememberedValue()
          if (inputsChanged || onClick == Composer.Empty) {
            onClick = IndexClickAction(index, onItemClick)
            composer.updateRememberedValue(onClick)
          }
          composer.endReplaceableGroup()
          // The last item gets no divider. An empty list renders an empty column.
          CheckBoxRow(
            checked = checked,
            onClick = onClick as () -> Unit,
            showDivider = index != items.lastIndex,
            content = composableLambda(composer, 1049517185, true, CourierItemContentLambda(item)),
            composer = composer,
          )
        }
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}

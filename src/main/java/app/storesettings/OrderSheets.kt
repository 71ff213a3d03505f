/*
 * Shows the current loading mode's label in a row and lists all modes in a sheet with one checked;
 * the sheet reports taps by index plus done and cancel, so the caller keeps and updates
 * selectedIndex.
 */
package app.storesettings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import app.drilldown.showDialog as BottomSheetContentLayout
import storesettings.ProductLoadingMode

@Composable
fun DeliveryModeButton(
  mode: ProductLoadingMode,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  ArrowItem(
    onClick = onClick,
    modifier = modifier,
    text = StoreSettingsTexts.loadingModeText,
    trailing = {
      Text(text = stringResource(mode.labelRes))
    },
  )
}

@Composable
fun OrderBottomSheet(
  modifier: Modifier = Modifier,
  items: List<ProductLoadingMode>,
  selectedIndex: Int,
  onItemClick: (Int) -> Unit,
  onCancelClick: () -> Unit,
  onDoneClick: () -> Unit,
) {
  BottomSheetContentLayout(
    modifier = modifier,
    title = StoreSettingsTexts.loadingModeAltText,
    onDoneClick = onDoneClick,
    onCancelClick = onCancelClick,
  ) {
    LazyColumn(modifier = Modifier.fillMaxWidth()) {
      // A selectedIndex outside 0..lastIndex, such as -1, leaves every row unchecked.
      itemsIndexed(items) { index, mode ->
        CheckboxItem(
          checked = index == selectedIndex,
          onClick = ProductLoadingModeClickAction(index, onItemClick),
          showDivider = index != items.lastIndex,
        ) {
          Text(text = stringResource(mode.labelRes))
        }
      }
    }
  }
}

package app.drilldown

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.Shapes
import app.theme.TextStyles
import app.theme.Spacing
import com.valrerio.otter_merchant.R

/**
 * Single filter label with selection state and background fill.
 * Params:
 * - item: filter item
 * - onItemSelected: invoked when the user selects this item
 * - selected: whether this item is the active selection; a selected item ignores clicks
 * - modifier: optional Modifier
 */
@Composable
fun FilterItem(
  item: MenuItemFilterItem,
  onItemSelected: (MenuItemFilterItem) -> Unit,
  selected: Boolean = false,
  modifier: Modifier = Modifier
) {
  // The selected item gets the inverse fill, paired with white text below.
  val bg = if (selected) colorResource(R.color.staticBackgroundInverseStrong)
  else colorResource(R.color.interactiveFillInverseEnabled)
  
  Text(
    modifier = modifier
      .border(1.dp, ColorPalette.borderDefault, Shapes.filterItem)
      .background(bg, Shapes.filterItem)
      .padding(horizontal = Spacing.spacingLg, vertical = Spacing.spacingMd)
      .clickable { if (!selected) onItemSelected(item) },
    text = stringResource(item.nameResId),
    color = if (selected) Color.White else ColorPalette.textDefault,
    textAlign = TextAlign.Center,
    style = TextStyles.bodyLarge
  )
}

/**
 * Horizontal row of MenuItemFilterItem.
 * Params:
 * - modifier: outer modifier
 * - items: list of filter items (default supplied)
 * - selectedItem: currently selected item
 * - onItemSelected: callback when user selects a new filter
 */
@Composable
fun FilterList(
  modifier: Modifier = Modifier,
  items: List<MenuItemFilterItem> = listOf(
    MenuItemFilterItem.ALL_MENU_ITEMS,
    MenuItemFilterItem.ON_SHELF,
    MenuItemFilterItem.OFF_SHELF
  ),
  selectedItem: MenuItemFilterItem = MenuItemFilterItem.ALL_MENU_ITEMS,
  onItemSelected: (MenuItemFilterItem) -> Unit
) {
  Row(
    modifier = modifier
      .background(colorResource(R.color.staticBackgroundStrong))
      .padding(vertical = Spacing.spacingMd)
  ) {
    // Entries are drawn in list order. An empty list leaves only the padded background strip.
    items.forEach { item ->
      FilterItem(
        item = item,
        onItemSelected = onItemSelected,
        selected = (selectedItem == item),
        modifier = Modifier.padding(horizontal = Spacing.spacingSm)
      )
    }
  }
}

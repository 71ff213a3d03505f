/*
 * Draws one category row: its name, a localized count of its menu items and a divider below. The
 * isReorderable flag picks the row's mode. When true, the row shows a leading switch and a
 * trailing drag-handle icon. When false, it shows a trailing edit button that reports the category
 * through onClick. The switch shows isChecked and only reports changes through onCheckedChange, so
 * the caller owns the checked state.
 */
package category.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.valrerio.otter_merchant.R
import app.drilldown.ActionButton
import app.theme.ColorPalette
import app.theme.TextStyles
import menu3.Category
import app.theme2.Colors

/**
 * Every callback defaults to a no-op, so a caller that only displays a row can pass just the
 * category.
 */
@Composable
fun CategoryItem(
  category: Category,
  modifier: Modifier = Modifier,
  isReorderable: Boolean = false,
  isChecked: Boolean = false,
  onClick: (Category) -> Unit = EmptyCategoryClickAction,
  onCheckedChange: (Category, Boolean) -> Unit = NoOpSelectionChange,
){
  // The horizontal screen-edge padding wraps the divider as well as the row, so the divider is
  // inset on both sides too.
  Column(modifier= modifier.fillMaxWidth().padding(horizontal = Colors.screenEdge)){
    Row(modifier=Modifier.fillMaxWidth()) {
      if (isReorderable){
        Switch(
          checked = isChecked,
          onCheckedChange={ onCheckedChange(category, it) },
          modifier = Modifier.align(Alignment.CenterVertically),
          colors = ColorPalette.switchColors()
        )
      }

      // The text column takes the remaining width through weight, so the switch and the trailing
      // control keep their natural size.
      Column(modifier= Modifier.Companion.weight(1f)){
        Text(
          text = category.name,
          modifier = Modifier.padding(start = Colors.extraSmall, top = Colors.screenEdge, bottom = Colors.extraSmall),
          style = TextStyles.typography.h5,
        )
        // With, say, 3 menu items, the number 3 is passed as the format argument of the
        // category_item_count string.
        Text (
          modifier = Modifier.padding(start = Colors.extraSmall, top = Colors.extraSmall, bottom = Colors.screenEdge),
          text = stringResource(R.string.category_item_count, category.menuItems.size),
          color = colorResource(R.color.staticTextStandard),
          style = TextStyles.typography.h2,
        )
      }
      
      if (isReorderable){
        Icon(
          painterResource(R.drawable.ic_drag_handler),
          modifier = Modifier.align(Alignment.CenterVertically).padding(start = Colors.extraSmall),
          contentDescription = ""
        )
      }
      else {
        ActionButton(
          onClick = { onClick(category) },
          labelRes = R.string.edit,
          modifier = Modifier.align(Alignment.CenterVertically).padding(start = Colors.extraSmall),
          textColor = ColorPalette.primaryContainer,
          disabledTextColor = colorResource(R.color.interactiveFillPrimaryDisabled),
          borderColor = ColorPalette.primaryContainer,
          disabledBorderColor = colorResource(R.color.interactiveFillPrimaryDisabled),
        )
      }
    }
    Divider(
      color = ColorPalette.shadowTint,
      thickness = Colors.extraSmall,
    )
  }
}

/*
 * Lays out a vertical menu: a header row with a title and a close icon, then two tappable rows for
 * moving and removing an item, with 1 dp dividers between them. The function keeps no state of its
 * own. Each tap is passed to one of three callback parameters. These default to the no-op
 * singleton objects, so a caller can leave any of them out and that tap then does nothing.
 */
package groupdetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.ui.theme.TextStyles
import com.valrerio.otter_merchant.R

/**
 * Creates a view for the printer group detail menu.
 */
@Composable
public fun printerGroupDetailMenu(
  onMoreOptionsClick: () -> Unit = EmptyMoreOptionsAction,
  onMoveItemClick: () -> Unit = EmptyMoveItemAction,
  onRemoveItemClick: () -> Unit = EmptyRemoveItemAction,
): Unit {
  // Shared by every Text and Image, so each label and icon sits 16 dp inside its row on all sides.
  val padding = 16.dp

  // Height of the two action rows only; the header row has its own 58 dp height, 6 dp shorter.
  val buttonHeight = 64.dp
  // wrapContentHeight sizes the column to its children: 58 + 1 + 64 + 1 + 64 = 188 dp.
  Column(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
    // SpaceBetween pushes the title to the start and the icon to the end, while CenterVertically
    // centres both within the 58 dp height.
    Row(
      modifier = Modifier.height(58.dp).fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = stringResource(id = R.string.printer_group_detail_screen_more_options),
        modifier = Modifier.padding(padding),
        style = TextStyles.bodyMedium,
      )
      // Only the close icon reacts to clicks in this row
      Image(
        painter = painterResource(id = R.drawable.ic_print_group_details_close),
        contentDescription = "",
        modifier = Modifier.padding(padding).clickable { onMoreOptionsClick() },
      )
    }

    val greyColor = ColorPalette.dividerColor
    Divider(color = greyColor, thickness = 1.dp)
    // clickable covers the whole row, so a tap on the label, the arrow or the gap between them
    // calls onMoveItemClick.
    Row(
      modifier = Modifier.height(buttonHeight).fillMaxWidth().clickable { onMoveItemClick() },
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = stringResource(id = R.string.printer_group_detail_screen_move_item),
        modifier = Modifier.padding(padding),
        style = TextStyles.captionText,
      )
      // The arrow has no click handler of its own; taps on it reach the row's clickable.
      Image(
        painter = painterResource(id = R.drawable.ic_print_group_details_right_arrow),
        contentDescription = "",
        modifier = Modifier.padding(padding),
      )
    }
    // greyColor is read once above and reused here for the second divider.
    Divider(color = greyColor, thickness = 1.dp)

    Row(
      modifier =
        Modifier.height(buttonHeight).fillMaxWidth().clickable { onRemoveItemClick() },
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The remove label is the only text with an explicit color, a fixed literal rather than a
      // ColorPalette entry, which sets it apart from the move row.
      Text(
        text = stringResource(id = R.string.printer_group_detail_screen_remove_item),
        modifier = Modifier.padding(padding),
        color = Color(0xFFE06E4D),
        style = TextStyles.captionText,
      )
      Image(
        painter = painterResource(id = R.drawable.ic_print_group_details_right_arrow),
        contentDescription = "",
        modifier = Modifier.padding(padding),
      )
    }
  }
}

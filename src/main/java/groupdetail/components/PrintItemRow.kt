/*
 * Draws one print item as a bordered card row with a left control, a cropped 70 dp thumbnail, the
 * name and price, and a trailing more-options button. The item's isSelectionMode flag picks the
 * layout. In selection mode the left control is a checkbox bound to isSelected and the trailing
 * button is hidden; otherwise a drag handle and the button are shown. The row keeps no state of
 * its own and passes taps out through the two callbacks, so the caller must supply an updated
 * PrintItem for the checkbox to change.
 */
package groupdetail.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valrerio.otter_merchant.R
import java.util.Locale
import app.printgroups.PrintItem
import dimens.Dimens
import app.theme.AppColors
import styles.ItemTextStyles
import money.format.format

/**
 * Both callbacks default to no-ops. The checked state comes only from printItem.isSelected, so
 * onSelectClick must lead the caller to recompose this row with a new item.
 */
@Composable
internal fun PrintItemRow(
    modifier: Modifier = Modifier,
    printItem: PrintItem,
    onMoreOptionsClick: () -> Unit = {},
    onSelectClick: () -> Unit = {},
) {
    // A flat 1 dp border replaces elevation. The caller's modifier is applied first, then the
    // height and width rules.
    Card(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = Color.White,
        border = BorderStroke(1.dp, AppColors.cardBorder),
        elevation = 0.dp
    ) {
        // SpaceBetween keeps the leading group (control, image, text) at the start and the
        // more-options column at the end.
        Row(
            modifier = Modifier.wrapContentHeight().padding(2.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The value passed to onCheckedChange is ignored, so the caller alone decides
                    // how a tap toggles isSelected.
                    if (printItem.isSelectionMode) {
                        Checkbox(
                            checked = printItem.isSelected,
                            onCheckedChange = { onSelectClick() },
                            modifier = Modifier.padding(4.dp),
                            colors = AppColors.checkboxColors()
                        )
                    } else {
                        // The drag handle is decorative here: it has no content description and no
                        // click or drag handler.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_drag_handler),
                            contentDescription = null,
                            modifier = Modifier.padding(4.dp),
                            tint = AppColors.dragHandleTint
                        )
                    }
                }
                Card(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    shape = RoundedCornerShape(16.dp),
                    backgroundColor = Color.White,
                    elevation = 0.dp
                ) {
                    // Placeholder and error share one drawable, so an image that is still loading
                    // looks the same as one that failed. Crop fills the 70x70 dp box without
                    // letterboxing.
                    AsyncImage(
                        model = printItem.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.width(70.dp).height(70.dp),
                        placeholder = painterResource(id = R.drawable.ic_menu_item_image_placeholder),
                        error = painterResource(id = R.drawable.ic_menu_item_image_placeholder),
                        contentScale = ContentScale.Crop
                    )
                }
                Column {
                    Spacer(modifier = Modifier.size(Dimens.itemTopSpacing))
                    // Capping the width at 160 dp makes long names wrap onto more lines instead of
                    // widening the row toward the trailing button.
                    Text(
                        text = printItem.name,
                        modifier = Modifier.widthIn(min = 0.dp, max = 160.dp),
                        style = ItemTextStyles.name
                    )
                    Spacer(modifier = Modifier.height(Dimens.itemTextSpacing))
                    // The price is formatted with the device's default locale through the
                    // project's format extension.
                    Text(
                        text = printItem.price.format(Locale.getDefault()),
                        color = AppColors.priceText,
                        style = MaterialTheme.typography.subtitle2
                    )
                }
            }
            // The more-options button is only shown outside selection mode, so item options cannot
            // be opened while items are being selected.
            if (!printItem.isSelectionMode) {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The image has an empty content description. Because clickable comes before
                    // padding, the padded area is part of the tap target.
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_print_tiem_more_options),
                        contentDescription = "",
                        modifier = Modifier
                            .clickable(onClick = { onMoreOptionsClick() })
                            .padding(Dimens.iconPadding)
                    )
                }
            }
        }
    }
}

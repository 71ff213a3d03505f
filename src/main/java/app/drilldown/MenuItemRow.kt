/*
 * Draws one menu item as a row: an optional leading checkbox, then a clickable card with the
 * item's image, its name and formatted price, and a bottom strip of inventory details and action
 * buttons. The composable holds no state of its own. Whether it is checked, and whether the
 * checkbox and inventory are shown, all come from the caller, and every tap is passed back through
 * the callback parameters. showCheckbox switches between a selection mode, which shows the
 * checkbox and drag handle, and a normal mode, which shows the shelf toggle and, with inventory
 * on, an update button.
 */
package app.drilldown

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.valrerio.otter_merchant.R
import java.util.Locale
import menu3.MenuItem
import org.joda.money.IllegalCurrencyException
import timber.log.Timber
import app.components.ActionButton
import app.components.actionButtonColors
import app.components.ClickableSurface
import app.theme.ColorPalette
import app.theme.Shapes
import app.theme.TextStyles
import app.theme2.Colors

/**
 * The defaults let a caller pass only the item. The row then has no checkbox and no inventory, and
 * every callback does nothing.
 */
@Composable
fun MenuItemRow(
    menuItem: MenuItem,
    modifier: Modifier = Modifier,
    showCheckbox: Boolean = false,
    checked: Boolean = false,
    onClick: () -> Unit = {},
    onInventoryUpdate: () -> Unit = {},
    onPullToggle: () -> Unit = {},
    onCheckedChange: (MenuItem, Boolean) -> Unit = { _, _ -> },
    showInventory: Boolean = false,
) {
    // Both action buttons use this padding so they stay the same size.
    val buttonPadding = PaddingValues(
        horizontal = Colors.horizontalPadding,
        vertical = Colors.verticalPadding
    )
    Row(
        modifier = modifier.padding(all = Colors.padding)
    ) {
        if (showCheckbox) {
            // The row never changes checked itself. It passes the item and the new value up, so
            // one handler can serve a whole list, and the box only changes when the caller
            // recomposes with a new value.
            Checkbox(
                checked = checked,
                onCheckedChange = { onCheckedChange(menuItem, it) },
                modifier = Modifier.align(Alignment.CenterVertically),
                colors = ColorPalette.checkboxColors()
            )
        }
        // weight(1f) gives the card all the width left after the checkbox, or the full row width
        // when the checkbox is hidden.
        ClickableSurface(onClick, Modifier.weight(1f)) {
            Column(
                modifier = Modifier.padding(Colors.padding)
            ) {
                Row {
                    Box {
                        // Coil shows the placeholder while the image loads, and the same drawable
                        // as the fallback when imageUrl is null. ContentScale.Crop fills the 70dp
                        // square, cutting off any edges that do not fit.
                        AsyncImage(
                            model = menuItem.imageUrl,
                            contentDescription = "",
                            modifier = Modifier.width(70.dp).height(70.dp),
                            placeholder = painterResource(id = R.drawable.ic_menu_item_image_placeholder),
                            fallback = painterResource(id = R.drawable.ic_menu_item_image_placeholder),
                            contentScale = ContentScale.Crop
                        )
                        // The off-shelf badge sits on top of the image's bottom-end corner and is
                        // drawn only when onShelf is false. Its bottom padding lifts it off the
                        // image's lower edge.
                        if (!menuItem.onShelf) {
                            StatusLabel(
                                stringResource(id = R.string.off_shelf),
                                Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(0.dp, 0.dp, 0.dp, Colors.padding),
                                Shapes.label,
                                colorResource(id = R.color.interactiveDefaultColor),
                                colorResource(id = R.color.staticTextStandard)
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(Colors.padding))
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                        // The item's name above its price.
                        Text(
                            text = menuItem.name,
                            style = TextStyles.typography.body2,
                        )
                        // The text is chosen inside the try, so a formatting failure cannot stop
                        // the row from being drawn.
                        Text(
                            text = try {
                                menuItem.price.format(
                                    Locale.getDefault(),
                                    false,
                                    true
                                )
                            } catch (e: IllegalCurrencyException) {
                                // Only IllegalCurrencyException is caught. It is logged and the
                                // price shows as empty, while any other exception still
                                // propagates.
                                Timber.e(e)
                                ""
                            },
                            style = TextStyles.bodyLarge
                        )
                    }
                    // The drag handle appears only in selection mode, centred vertically beside
                    // the name and price.
                    if (showCheckbox) {
                        Icon(
                            ImageVector.vectorResource(id = R.drawable.ic_drag_handler),
                            "",
                            Modifier.align(Alignment.CenterVertically)
                        )
                    }
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (showCheckbox) {
                        // In selection mode this spacer gives the bottom row a height of
                        // Colors.spacing, even when inventory is hidden and nothing else is drawn
                        // there.
                        Spacer(modifier = Modifier.height(Colors.spacing))
                    }

                    if (showInventory) {
                        Text(
                            text = stringResource(id = R.string.menu_item_inventory),
                            color = ColorPalette.textSecondary,
                            style = TextStyles.labelMedium,
                        )
                        Spacer(modifier = Modifier.width(Colors.horizontalPadding))
                        // weight(1f) makes the count take up the free width, which pushes any
                        // buttons after it to the end of the row.
                        Text(
                            text = menuItem.inventory.toString(),
                            modifier = Modifier.weight(1f),
                            style = TextStyles.labelMedium,
                        )
                    }

                    // The action buttons are only offered while the checkbox is hidden
                    if (!showCheckbox) {
                        // Exactly one element takes the free width. With inventory shown, the
                        // count text already takes it; without inventory, the weighted spacer
                        // below does.
                        if (showInventory) {
                            ActionButton(
                                text = stringResource(id = R.string.menu_item_inventory_update),
                                onClick = onInventoryUpdate,
                                colors = actionButtonColors(false),
                                contentColor = ColorPalette.surfaceTint,
                                textStyle = TextStyles.labelMedium,
                                contentPadding = buttonPadding,
                            )
                            Spacer(modifier = Modifier.width(Colors.horizontalPadding))
                        } else {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        // The label follows onShelf: items on the shelf offer pull-off and items
                        // off it offer pull-on. onPullToggle takes no arguments, so the caller
                        // must know which item and which state it is acting on.
                        ActionButton(
                            text = stringResource(
                                id = if (menuItem.onShelf) {
                                    R.string.menu_item_pull_off
                                } else {
                                    R.string.menu_item_pull_on
                                }
                            ),
                            onClick = onPullToggle,
                            textStyle = TextStyles.labelMedium,
                            contentPadding = buttonPadding,
                        )
                    }
                }
            }
        }
    }
}

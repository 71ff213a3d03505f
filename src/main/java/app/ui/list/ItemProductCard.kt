/*
 * Renders one product as a bordered card whose list row shows the headline, supporting text and a
 * subscription header. Whether the item has an action controls three things together: the card is
 * clickable, the row is marked selected, and a trailing text slot appears.
 */
package app.ui.list

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import subscription.ui.SubscriptionUiItem.ProductItem
import theme.ColorPalette

@Composable
fun displayItemProduct(
    item: ProductItem,
    onClick: () -> Unit,
    onDisplay: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on item, so onDisplay runs when the card enters composition and again only when an
    // unequal item is passed, not on every recomposition.
    LaunchedEffect(item) {
        onDisplay()
    }
    Card(
        onClick = onClick,
        modifier = modifier,
        enabled = item.action != null,
        border = BorderStroke(width = 1.dp, color = ColorPalette.SuccessColor),
    ) {
        ListItem(
            headlineText = {
                Text(
                    text = item.headlineText,
                )
            },
            supportingText = {
                ColoredTextContent(item = item)
            },
            leadingContent = {
                SubscriptionHeader(item = item)
            },
            isSelected = item.action != null,
            trailingContent =
                if (item.action != null) {
                    { PlainTextContent(item = item) }
                } else {
                    null
                },
        )
    }
}

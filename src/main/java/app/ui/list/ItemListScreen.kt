/*
 * Renders the subscription list as a lazy column, picking a row composable by each item's type and
 * reporting clicks and displays back to the caller by list index.
 */
package app.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import subscription.ui.SubscriptionUiItem
import theme.Dimens

@Composable
fun ItemList(
    items: List<SubscriptionUiItem>,
    onItemClick: (Int) -> Unit,
    onItemDisplay: (Int) -> Unit,
) {
    // Start, end and bottom padding come from Dimens; no top padding is set, so the first row
    // starts at the column's top edge.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = Dimens.contentPadding,
            end = Dimens.contentPadding,
            bottom = Dimens.bottomPadding
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemGap),
    ) {
        // With a null key, rows are identified by position. ItemListGetter returns null for every
        // index, so all rows share one content type. The click and display wrappers are remembered
        // per callback and index, so a new wrapper is built only when either changes. Item kinds
        // other than header, product and empty state draw nothing.
        items(
            count = items.size,
            key = null,
            contentType = ItemListGetter(items),
        ) { index ->
            when (val item = items[index]) {
                is SubscriptionUiItem.HeaderItem -> displayLabel(item.title)
                is SubscriptionUiItem.ProductItem -> displayItemProduct(
                    item,
                    onClick = remember(onItemClick, index) { ItemClickAction(index, onItemClick) },
                    onDisplay = remember(onItemDisplay, index) { ItemDisplayAction(index, onItemDisplay) },
                )
                is SubscriptionUiItem.NoSubscriptionsItem -> displayEmptyState(title = item.title, iconUri = item.illustrationUri)
                else -> Unit
            }
        }
    }
}

package app.ui.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import subscription.ui.SubscriptionUiItem
import theme.Dimens

/**
 * Callbacks receive the row's position in items, not an id, so callers resolve it against the same
 * list.
 */
@Composable
fun ItemList(
    items: List<SubscriptionUiItem>,
    onItemClick: (Int) -> Unit,
    onItemDisplay: (Int) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = Dimens.contentPadding,
            end = Dimens.contentPadding,
            bottom = Dimens.bottomPadding
        ),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemGap),
    ) {
        // With no keys, rows are identified by position; contentType is null for every row because
        // ItemListGetter always returns null.
        items(
            count = items.size,
            key = null,
            contentType = ItemListGetter(items),
            itemContent = ItemRenderer(
                items = items,
                onItemClick = onItemClick,
                onItemDisplay = onItemDisplay
            )
        )
    }
}

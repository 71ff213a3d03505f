package app.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.messages.model.Category
import app.messages.model.Message
import app.theme3.Dimens
import com.valrerio.otter_merchant.R
import java.time.Instant

/**
 * The notification centre's message list: one row per paged message (a placeholder row while its
 * page loads, placeholder rows while the first page loads unless a pull-to-refresh shows its own
 * indicator), or the error notice with its retry button when the first load fails.
 */
@Composable
fun MessageList(
    items: LazyPagingItems<Message>?,
    categories: Map<String, Category>,
    now: Instant,
    modifier: Modifier = Modifier,
    onMessageSelected: (Message) -> Unit,
    onRetry: () -> Unit,
    isRefreshing: Boolean,
) {
    if (items == null) return
    val refresh = items.loadState.refresh
    if (refresh is LoadState.Error && items.itemCount == 0) {
        ErrorNotice(
            modifier = modifier,
            icon = R.drawable.ic_error,
            title = R.string.messages_error_title,
            message = R.string.messages_error_description,
            retryLabel = R.string.messages_error_retry_button,
            onRetry = onRetry,
        )
        return
    }
    val rowContent = NotificationItemsContent(categories, now, onMessageSelected)
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(Dimens.spacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
    ) {
        if (refresh is LoadState.Loading && items.itemCount == 0 && !isRefreshing) {
            items(5) { MessageRow() }
        }
        items(count = items.itemCount) { index ->
            with(rowContent) { invoke(items[index]) }
        }
    }
}

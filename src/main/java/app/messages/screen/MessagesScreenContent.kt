/*
 * Lays out the messages screen as a column: a full-width filter chip row above a message list that
 * fills the rest. Filter choices, message taps and retries go to the caller's callbacks, and the
 * list draws from the given paging items and the state's categories and current time.
 */
package app.messages.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.bottomsheet.FilterChipRow
import app.bottomsheet.MessageList
import app.messages.model.Message
import java.time.Duration

@Composable
internal fun MessagesScreenContent(
    uiState: MessagesScreenState,
    onFilterSelected: (String) -> Unit,
    onMessageSelected: (Message) -> Unit,
    onRetry: () -> Unit,
    pagingItems: LazyPagingItems<Message>?,
    isRefreshing: Boolean,
    selectedRefreshingTime: Duration
) {
    Column(modifier = Modifier) {
        // A null selected filter is passed as an empty string, so the chip row is never handed
        // null.
        FilterChipRow(
            filters = uiState.filters,
            selected = uiState.selectedFilter.orEmpty(),
            onFilterSelected = { onFilterSelected(it) },
            modifier = Modifier.fillMaxWidth()
        )

        // While a pull-to-refresh runs the list leaves the loading rows to the refresh indicator.
        // Retry goes to the paging items.
        MessageList(
            items = pagingItems,
            categories = uiState.categories,
            now = uiState.now,
            modifier = Modifier.fillMaxSize(),
            onMessageSelected = onMessageSelected,
            onRetry = onRetry,
            isRefreshing = isRefreshing,
        )
    }
}

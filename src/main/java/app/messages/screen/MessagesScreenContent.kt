package app.messages.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import components.FilterChipRow
import app.bottomsheet.MessageList
import model.Message
import java.time.Duration

@Composable
internal fun MessagesScreenContent(
    state: MessagesScreenState,
    messages: LazyPagingItems<Message>,
    onQueryChanged: (String) -> Unit,
    onMessageSelected: (Message) -> Unit,
    isLoading: State<Boolean>,
    isRefreshing: State<Boolean>,
    staleThreshold: Duration
) {
    Column(modifier = Modifier) {
        FilterChipRow(
            filters = state.filters,
            selectedId = state.selectedFilter,
            onQueryChanged = { onQueryChanged(it) },
            modifier = Modifier.fillMaxWidth()
        )

        // The list shows its refresh indicator while either the load or the refresh runs. Reading
        // both values here makes this composable recompose when either changes. Retry goes
        // straight to the paging items.
        MessageList(
            items = messages,
            categories = state.categories,
            now = state.now,
            modifier = Modifier.fillMaxSize(),
            onMessageSelected = onMessageSelected,
            onRetry = messages::retry,
            isRefreshing = isLoading.value || isRefreshing.value,
            staleThreshold = staleThreshold
        )
    }
}

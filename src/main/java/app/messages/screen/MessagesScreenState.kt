/*
 * Snapshot of the messages screen's data: the current time, categories by key, filters, chosen
 * filter and message, an optional error value and a nullable paged message flow.
 */
package app.messages.screen

import java.time.Instant
import app.messages.model.Category
import app.messages.model.Filter
import app.messages.model.Message
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData

data class MessagesScreenState(
    val now: Instant,
    val categories: Map<String, Category>,
    val filters: List<Filter<Any>>,
    val selectedFilter: String?,
    val selectedMessage: Message?,
    val errorMessage: Int?,
    val messages: Flow<PagingData<Message>>?
)

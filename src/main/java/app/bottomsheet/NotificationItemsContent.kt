/*
 * Renders one message row in a lazy list, passing every row the same category map and reference
 * time, and wraps the item click so it fires only for a non-null message.
 */
package app.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.messages.model.Category
import app.messages.model.Message
import java.time.Instant

class NotificationItemsContent constructor(
    val itemsByKey: Map<String, Category>,
    val timestamp: Instant,
    val onItemClick: (Message) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(
        message: Message?,
    ) = message.let { message ->
        val onClick = remember(message, onItemClick) {
            { if (message != null) onItemClick(message) }
        }

        MessageRow(
            message = message,
            categories = itemsByKey,
            now = timestamp,
            onClick = onClick
        )
    }
}

package app.sync

import app.messages.model.MessageCursor

/**
 * Every operation suspends; load gives null when the query has no stored cursor.
 */
interface ItemStore {
    suspend fun insert(queryId: String)
    suspend fun save(item: MessageCursor)
    suspend fun load(queryId: String): MessageCursor?
}

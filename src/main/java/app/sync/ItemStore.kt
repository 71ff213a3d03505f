package app.sync

import app.messages.model.MessageCursor

/**
 * Every operation suspends, and load declares a non-null MessageCursor result.
 */
interface ItemStore {
    suspend fun insert(item: String)
    suspend fun save(item: MessageCursor)
    suspend fun load(item: String): MessageCursor
}

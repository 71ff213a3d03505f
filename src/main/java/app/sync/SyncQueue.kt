/*
 * Queue contract whose default selectUnsentItems keeps the messages that fetchFlags marks -1 and
 * passes them to markSent.
 */
package app.sync

import app.messages.model.Message

interface SyncQueue {
    fun lookup(queryId: String): MessageListQuery
    suspend fun enqueue(type: String)
    fun remove(messageId: String)
    suspend fun selectUnsentItems(items: ArrayList<Message>) {
        val flags = fetchFlags(items)
        // Flags match items by index, so flags [-1, 0, -1] for [a, b, c] give [a, c]. A flags list
        // longer than items throws, and if none is -1, markSent is skipped.
        val unsentItems = flags
                .mapIndexed { index, flag ->
                    if (flag == -1L) items[index] else null
                }
                .filterNotNullTo(arrayListOf())

        if (unsentItems.isEmpty()) return

        markSent(unsentItems)
    }
    suspend fun fetchFlags(items: List<Message>): List<Long>
    suspend fun markSent(items: ArrayList<Message>)
}

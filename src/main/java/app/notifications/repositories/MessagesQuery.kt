package app.notifications.repositories

import app.model3.CommsAppMessagePriority

/**
 * Constants controlling the default query and filtering for app notifications.
 *
 * @param id Stable identifier for each query.
 * @param categoryId Category to filter on.
 * @param isRead Whether to filter on read or unread messages.
 * @param priority Whether to filter by a message's priority
 */
data class MessagesQuery(
    val id: String,
    val categoryId: String? = null,
    val isRead: Boolean? = null,
    val priority: CommsAppMessagePriority? = null,
) {
    /**
     * Presets keep distinct ids, which identify each query; fields left null set no filter, so ALL
     * carries only its id.
     */
    companion object {
        val ALL = MessagesQuery("all")
        val UNREAD = MessagesQuery("unread", isRead = false)
        val IMPORTANT = MessagesQuery("important", priority = CommsAppMessagePriority.PRIORITY_HIGH)
    }
}

/*
 * Models one inbox message, tied to a query by queryId and optionally to a category by categoryId,
 * with a priority, a type, a read state and an optional click-through URL. The companion object
 * builds a sample unread message linked to the ACCOUNT category and the ALL query.
 */
package app.messages.model

import app.model3.CommsAppMessagePriority
import app.model3.CommsAppMessageType
import app.notifications.repositories.MessagesQuery
import java.time.ZonedDateTime
import java.util.UUID

/**
 * With the defaults, a message has low priority, an unspecified type, no category and no click
 * action, and its id is 0.
 */
data class Message(
  val id: Int = 0,
  val messageId: String,
  val title: String,
  val body: String,
  val isRead: Boolean,
  val priority: CommsAppMessagePriority = CommsAppMessagePriority.PRIORITY_LOW,
  val categoryId: String? = null,
  val clickActionUrl: String? = null,
  val type: CommsAppMessageType = CommsAppMessageType.TYPE_UNSPECIFIED,
  val timestamp: ZonedDateTime,
  val queryId: String,
) {
  companion object {

    /**
     * Its messageId is a fresh random UUID and its timestamp is the current time. Both are fixed
     * once, when the companion object is first initialised, so they differ between process runs.
     */
    val DEFAULT = Message(
      id = 1,
      messageId = UUID.randomUUID().toString(),
      title = "Account Status",
      body = "Your ECD trials is about to end in 5 days",
      isRead = false,
      categoryId = Category.ACCOUNT.id,
      timestamp = ZonedDateTime.now(),
      queryId = MessagesQuery.ALL.id,
    )

    // Sample variants of DEFAULT; the copies are built but not kept.
    init {
      DEFAULT.copy(
        id = 2,
        messageId = UUID.randomUUID().toString(),
        isRead = true,
      )
    }

    init {
      DEFAULT.copy(
        id = 3,
        messageId = UUID.randomUUID().toString(),
        title = "Store Paused",
        body = "Your store is currently paused",
        categoryId = Category.STORE.id,
      )
    }

    init {
      DEFAULT.copy(
        id = 4,
        messageId = UUID.randomUUID().toString(),
        priority = CommsAppMessagePriority.PRIORITY_HIGH,
      )
    }

    init {
      DEFAULT.copy(
        id = 5,
        messageId = UUID.randomUUID().toString(),
        priority = CommsAppMessagePriority.PRIORITY_MEDIUM,
      )
    }

    init {
      DEFAULT.copy(
        id = 6,
        messageId = UUID.randomUUID().toString(),
        priority = CommsAppMessagePriority.PRIORITY_LOW,
      )
    }

    init {
      DEFAULT.copy(
        id = 7,
        messageId = UUID.randomUUID().toString(),
        title = "Click me",
        clickActionUrl = "sampleapp://open_ecd_trail?source_tag=push&storeId=123",
      )
    }
  }
}

package app.model3

import apollo.api.Maybe

/**
 * channel is required, and every other field has to be passed explicitly, with no defaults.
 */
data class CommsAppMessagesInput(
  val channel: CommsChannel,
  val categoryId: Maybe<String>,
  val read: Maybe<Boolean>,
  val priority: Maybe<CommsAppMessagePriority>,
  val pageSize: Maybe<Int>,
  val pageToken: Maybe<String>
)

/*
 * Filters for an app message query: channel is required, and all filter and paging fields are
 * Optional.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class CommsAppMessagesInput(
  val channel: CommsChannel,
  val categoryId: Optional<String>,
  val read: Optional<Boolean>,
  val priority: Optional<CommsAppMessagePriority>,
  val pageSize: Optional<Int>,
  val pageToken: Optional<String>
)

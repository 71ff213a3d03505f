/*
 * Records, per query, the paging end cursor (null when absent) and when it was last updated.
 */
package app.messages.model

import java.time.Instant

data class MessageCursor(
  val queryId: String,
  val endCursor: String?,
  val lastUpdate: Instant,
)

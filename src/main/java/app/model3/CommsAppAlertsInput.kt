/*
 * Alert query input holding a channel, the latest known alert time, and an optional page size and
 * page token.
 */
package app.model3

import com.apollographql.apollo3.api.Optional
import java.time.ZonedDateTime

data class CommsAppAlertsInput (
  val channel: CommsChannel,
  val latestKnownAlertTime: ZonedDateTime,
  val pageSize: Optional<Int?>,
  val pageToken: Optional<String?>,
)

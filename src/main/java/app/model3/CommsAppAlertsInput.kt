package app.model3

import apollo.api.Maybe
import java.time.ZonedDateTime

/**
 * pageSize and pageToken have no default; latestKnownAlertTime is required and never null.
 */
data class CommsAppAlertsInput (
  val channel: CommsChannel,
  val latestKnownAlertTime: ZonedDateTime,
  val pageSize: Maybe<Int?>,
  val pageToken: Maybe<String?>,
)

package app.model3

import apollo.api.Maybe
import java.time.ZonedDateTime

/**
 * Both bounds default to Maybe.Absent, so an empty filter sets neither end.
 */
data class DatetimeFilterInput (
  val from: Maybe<ZonedDateTime?> = Maybe.Absent,
  val to: Maybe<ZonedDateTime?> = Maybe.Absent,
)

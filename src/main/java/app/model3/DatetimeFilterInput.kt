/*
 * Time range in which an omitted bound defaults to Absent and is left out of the sent input.
 */
package app.model3

import com.apollographql.apollo3.api.Optional
import java.time.ZonedDateTime

data class DatetimeFilterInput (
  val from: Optional<ZonedDateTime?> = Optional.Absent,
  val to: Optional<ZonedDateTime?> = Optional.Absent,
)

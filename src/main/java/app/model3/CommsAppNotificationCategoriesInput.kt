package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, and only channel may also carry null.
 */
data class CommsAppNotificationCategoriesInput(
  val channel: Optional<CommsChannel?> = Optional.Absent,
  val pageSize: Optional<Int> = Optional.Absent,
  val pageToken: Optional<String> = Optional.Absent
)

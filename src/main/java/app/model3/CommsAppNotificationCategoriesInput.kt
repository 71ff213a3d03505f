package app.model3

import apollo.api.Maybe

/**
 * Every field defaults to Maybe.None, and only channel may also carry null.
 */
data class CommsAppNotificationCategoriesInput(
  val channel: Maybe<CommsChannel?> = Maybe.None,
  val pageSize: Maybe<Int> = Maybe.None,
  val pageToken: Maybe<String> = Maybe.None
)

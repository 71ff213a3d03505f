package app.model3

import apollo.api.Maybe

/**
 * pagination defaults to Maybe.None, so only entityId must be given.
 */
data class UserSubscriptionsInput(
  val entityId: String,
  val pagination: Maybe<PaginationInput> = Maybe.None
)

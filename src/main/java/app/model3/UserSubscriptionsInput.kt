/*
 * Subscription query for an entity id; pagination defaults to Absent.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class UserSubscriptionsInput(
  val entityId: String,
  val pagination: Optional<PaginationInput> = Optional.Absent
)

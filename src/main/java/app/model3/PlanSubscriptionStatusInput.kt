/*
 * Plan subscription status input for one entity, with an optional list of plan names.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class PlanSubscriptionStatusInput (
  val names: Optional<List<String>?>,
  val entityId: String,
  val entityType: EntitlementEntityType,
)

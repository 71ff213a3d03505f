package app.model3

import apollo.api.Maybe

/**
 * names must be passed, possibly as null; the entity fields are required.
 */
data class PlanSubscriptionStatusInput (
  val names: Maybe<List<String>?>,
  val entityId: String,
  val entityType: EntitlementEntityType,
)

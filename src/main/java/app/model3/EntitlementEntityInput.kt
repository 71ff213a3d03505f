/*
 * Identifies an entity by its id string together with its EntitlementEntityType.
 */
package app.model3

data class EntitlementEntityInput(
  val entityId: String,
  val entityType: EntitlementEntityType
)

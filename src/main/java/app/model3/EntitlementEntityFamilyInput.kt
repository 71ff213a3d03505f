/*
 * Pairs one required target entity with an optional, nullable list of related entities.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class EntitlementEntityFamilyInput(
  val targetEntity: EntitlementEntityInput,
  val relatedEntities: Optional<List<EntitlementEntityInput>?> = Optional.Absent
)

package app.model3

import apollo.api.Maybe

/**
 * targetEntity is required, while relatedEntities may be absent, null, or a list.
 */
data class EntitlementEntityFamilyInput(
  val targetEntity: EntitlementEntityInput,
  val relatedEntities: Maybe<List<EntitlementEntityInput>?> = Maybe.None
)

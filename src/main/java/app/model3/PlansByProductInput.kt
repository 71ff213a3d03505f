package app.model3

import apollo.api.Maybe

/**
 * productName is the only field that must be given.
 */
data class PlansByProductInput(
  val productName: String,
  val scopes: Maybe<List<Station>>,
  val countryCodes: Maybe<List<String>>,
  val isLatestVersion: Maybe<Boolean>,
  val planAssociatedEntity: Maybe<PlanAssociatedEntity>
)

package app.model3

import apollo.api.Maybe

// Get a plan by its plan name.
data class PlanByNameInput (
  val name: String,
  val planAssociatedEntity: Maybe<PlanAssociatedEntity?>,
)

package app.model3

import com.apollographql.apollo3.api.Optional

// Get a plan by its plan name.
data class PlanByNameInput (
  val name: String,
  val planAssociatedEntity: Optional<PlanAssociatedEntity?>,
)

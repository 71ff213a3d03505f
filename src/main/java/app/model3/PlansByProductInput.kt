/*
 * Plan lookup by a required productName; the other filters are Optional, and three of them are
 * also nullable.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class PlansByProductInput(
  val productName: String,
  val scopes: Optional<List<EntitlementEntityType>?>,
  val countryCodes: Optional<List<String>?>,
  val isLatestVersion: Optional<Boolean>,
  val planAssociatedEntity: Optional<PlanAssociatedEntity?>
)

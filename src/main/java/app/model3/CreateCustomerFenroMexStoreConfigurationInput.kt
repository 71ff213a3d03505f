/*
 * Requires template entity and store IDs; id must be passed, stationId defaults to Absent and
 * includeChildren to false.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class CreateCustomerFenroMexStoreConfigurationInput(
  val id: Optional<String?>,
  val templateEntityId: String,
  val storeId: String,
  val includeChildren: Boolean = false,
  val stationId: Optional<String?> = Optional.Absent
)

/*
 * Inventory fulfillment flag; it defaults to Absent, so it is omitted unless set.
 */
package app.model3

import com.apollographql.apollo3.api.Optional

data class InventoryFulfillmentConfigurationInput(
  val value: Optional<Boolean?> = Optional.Absent
)

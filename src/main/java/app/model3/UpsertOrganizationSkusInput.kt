/*
 * Wraps several organization SKU upsert inputs into one request.
 */
package app.model3

data class UpsertOrganizationSkusInput (
  val inputs: List<UpsertOrganizationSkuInput>,
)

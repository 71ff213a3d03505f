/*
 * Bundles an organization id, a facility id and a ValueAddedServiceType, all required.
 */
package app.model3

data class EligibleStoreForVASInput(
  val organizationId: String,
  val facilityId: String,
  val valueAddedServiceType: ValueAddedServiceType
)

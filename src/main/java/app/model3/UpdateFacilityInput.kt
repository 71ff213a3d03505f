package app.model3

import apollo.api.t_2

/**
 * address and checkInInfo wrap nullable values, but locale wraps a non-null String.
 */
data class UpdateFacilityInput(
  val id: String,
  val name: String,
  val externalName: String,
  val address: t_2<AddressInput?>,
  /**
   * Indicates whether the facility prints assembly tickets for orders.
   */
  val printsAssemblyTickets: Boolean,
  val timezone: String,
  val locale: t_2<String>,
  val checkInInfo: t_2<CheckInInfoInput?>
)

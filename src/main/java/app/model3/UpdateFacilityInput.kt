package app.model3

import com.apollographql.apollo3.api.Optional

/**
 * address and checkInInfo wrap nullable values, but locale wraps a non-null String.
 */
data class UpdateFacilityInput(
  val id: String,
  val name: String,
  val externalName: String,
  val address: Optional<AddressInput?>,
  /**
   * Indicates whether the facility prints assembly tickets for orders.
   */
  val printsAssemblyTickets: Boolean,
  val timezone: String,
  val locale: Optional<String?>,
  val checkInInfo: Optional<CheckInInfoInput?>
)

/*
 * Input naming, by its ID, the single facility to deactivate.
 */
package app.model3

data class DeactivateFacilityInput (
  val facilityId: String,
)

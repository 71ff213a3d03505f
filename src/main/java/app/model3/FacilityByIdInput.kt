/*
 * Wraps the single facility id that a lookup takes.
 */
package app.model3

data class FacilityByIdInput(

  val facilityId: String
)

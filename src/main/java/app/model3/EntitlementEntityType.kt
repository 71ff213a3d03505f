package app.model3

import apollo.api.l_2

enum class EntitlementEntityType(
  val rawValue: String
) {
  USER("USER"),
  STORE("STORE"),
  BRAND("BRAND"),
  LOCATION("LOCATION"),
  FACILITY("FACILITY"),
  ORGANIZATION("ORGANIZATION"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds all six entity types but not UNKNOWN__. Update it alongside the constants.
     */
    private val type: l_2 = l_2("EntitlementEntityType", listOf("USER", "STORE", "BRAND", "LOCATION",
        "FACILITY", "ORGANIZATION"))
  }
}

/*
 * Entitlement entity kinds, each with a matching raw string, and no safeValueOf lookup is defined
 * here.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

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
     * UNKNOWN__ is left out of the schema value list.
     */
    private val type: EnumType = EnumType("EntitlementEntityType", listOf("USER", "STORE", "BRAND", "LOCATION",
        "FACILITY", "ORGANIZATION"))
  }
}

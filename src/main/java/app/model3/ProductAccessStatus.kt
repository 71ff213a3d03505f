/*
 * Product access states with matching raw strings and no safeValueOf lookup.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class ProductAccessStatus(
  val rawValue: String
) {
  UNSPECIFIED("UNSPECIFIED"),
  IN_USE("IN_USE"),
  NOT_IN_USE("NOT_IN_USE"),
  EXPIRED("EXPIRED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema value list excludes UNKNOWN__.
     */
    private val type: EnumType = EnumType("ProductAccessStatus", listOf("UNSPECIFIED", "IN_USE", "NOT_IN_USE",
        "EXPIRED"))
  }
}

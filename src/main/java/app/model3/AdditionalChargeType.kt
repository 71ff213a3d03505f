/*
 * Enumerates additional charge kinds; UNKNOWN__ is a catch-all entry, and its raw value is left
 * out of the list given to the schema enum type.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class AdditionalChargeType(val rawValue: String) {
  UNKNOWN_ADDITIONAL_CHARGE_TYPE("UNKNOWN_ADDITIONAL_CHARGE_TYPE"),
  PACKAGING_CHARGE("PACKAGING_CHARGE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      "AdditionalChargeType",
      listOf("UNKNOWN_ADDITIONAL_CHARGE_TYPE", "PACKAGING_CHARGE")
    )
  }
}

/*
 * Store tenant types. The schema's UNKNOWN is registered in the EnumType; UNKNOWN__ is not, and no
 * safeValueOf is defined.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class StoreTenantType(val rawValue: String) {
  UNKNOWN("UNKNOWN"),
  DELIVERY("DELIVERY"),
  VIRTUAL("VIRTUAL"),
  HYBRID("HYBRID"),
  COMMISSARY("COMMISSARY"),
  FF_FULFILLMENT("FF_FULFILLMENT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("StoreTenantType",
        listOf("UNKNOWN", "DELIVERY", "VIRTUAL", "HYBRID", "COMMISSARY", "FF_FULFILLMENT"))}
}

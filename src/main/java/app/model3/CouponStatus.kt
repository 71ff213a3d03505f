/*
 * Lists coupon states and maps raw strings onto them, with UNKNOWN__ for anything unrecognised.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class CouponStatus(val rawValue: String) {
  UNSPECIFIED("UNSPECIFIED"),
  REDEEMABLE("REDEEMABLE"),
  REDEEMED("REDEEMED"),
  EXPIRED("EXPIRED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans every entry for a matching rawValue, so an unmatched string such as "PENDING" yields
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): CouponStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    val type = EnumType(
      "CouponStatus",
      listOf("UNSPECIFIED", "REDEEMABLE", "REDEEMED", "EXPIRED")
    )
  }
}

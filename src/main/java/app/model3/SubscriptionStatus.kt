/*
 * Lists subscription states, with UNKNOWN__ absorbing any raw string the four named constants do
 * not cover.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionStatus(val rawValue: String) {
    UNSPECIFIED("UNSPECIFIED"),
    IN_USE("IN_USE"),
    NOT_IN_USE("NOT_IN_USE"),
    EXPIRED("EXPIRED"),
    // Constant for unknown enum values
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Scans values() for an exact, case-sensitive rawValue match, so "EXPIRED" gives EXPIRED
         * while "expired" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): SubscriptionStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__

      val type = EnumType("SubscriptionStatus", listOf("UNSPECIFIED", "IN_USE", "NOT_IN_USE", "EXPIRED"))
    }
}

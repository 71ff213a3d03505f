/*
 * Maps payment state strings to constants, and unrecognized strings fall back to UNKNOWN__ rather
 * than failing.
 */
package app.model3

import com.apollographql.apollo3.api.EnumType

enum class PaymentState(val rawValue: String) {
    PAYMENT_STATE_UNKNOWN("PAYMENT_STATE_UNKNOWN"),

    PAYMENT_STATE_OPEN("PAYMENT_STATE_OPEN"),

    PAYMENT_STATE_IN_PROGRESS("PAYMENT_STATE_IN_PROGRESS"),

    PAYMENT_STATE_PAID("PAYMENT_STATE_PAID"),

    PAYMENT_STATE_FAILED("PAYMENT_STATE_FAILED"),

    PAYMENT_STATE_CANCEL_IN_PROGRESS("PAYMENT_STATE_CANCEL_IN_PROGRESS"),

    PAYMENT_STATE_CANCELED("PAYMENT_STATE_CANCELED"),

    PAYMENT_STATE_CANCEL_FAILED("PAYMENT_STATE_CANCEL_FAILED"),

    PAYMENT_STATE_INCOMPLETE("PAYMENT_STATE_INCOMPLETE"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Finds the constant by an exact, case-sensitive match on rawValue in a linear scan. For
         * example, "PAYMENT_STATE_PAID" gives PAYMENT_STATE_PAID, while "payment_state_paid" or
         * any unlisted string gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PaymentState = values().find { it.rawValue == rawValue } ?: UNKNOWN__

        /**
         * Lists the nine schema values, and UNKNOWN__ is left out because it only stands in for
         * values this enum does not know.
         */
        val type: EnumType = EnumType(
                name = "PaymentState",
                values = listOf(
                        "PAYMENT_STATE_UNKNOWN",
                        "PAYMENT_STATE_OPEN",
                        "PAYMENT_STATE_IN_PROGRESS",
                        "PAYMENT_STATE_PAID",
                        "PAYMENT_STATE_FAILED",
                        "PAYMENT_STATE_CANCEL_IN_PROGRESS",
                        "PAYMENT_STATE_CANCELED",
                        "PAYMENT_STATE_CANCEL_FAILED",
                        "PAYMENT_STATE_INCOMPLETE"
                )
        )
    }
}

package app.model3

import com.apollographql.apollo3.api.EnumType

/**
 * How a payment plan charges its fee.
 */
enum class FeeType(val rawValue: String) {

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("FeeType", listOf())

        /** The constant with this raw value, or UNKNOWN__ when the server sends one this client does not know. */
        fun safeValueOf(rawValue: String): FeeType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

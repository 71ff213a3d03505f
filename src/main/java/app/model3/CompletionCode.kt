package app.model3

import com.apollographql.apollo3.api.EnumType

/**
 * Outcome code of a menu-template mutation.
 */
enum class CompletionCode(val rawValue: String) {

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("CompletionCode", listOf())

        /** The constant with this raw value, or UNKNOWN__ when the server sends one this client does not know. */
        fun safeValueOf(rawValue: String): CompletionCode = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

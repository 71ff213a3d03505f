package app.model3

import com.apollographql.apollo3.api.EnumType

/**
 * The kind of resource a role is granted on.
 */
enum class ResourceType(val rawValue: String) {
    FACILITY("FACILITY"),
    ORGANIZATION("ORGANIZATION"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("ResourceType", listOf("FACILITY", "ORGANIZATION"))

        /** The constant with this raw value, or UNKNOWN__ when the server sends one this client does not know. */
        fun safeValueOf(rawValue: String): ResourceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

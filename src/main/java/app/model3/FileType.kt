package app.model3

import com.apollographql.apollo3.api.EnumType

/**
 * File type of an uploaded menu photo.
 */
enum class FileType(val rawValue: String) {
    PNG("PNG"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("FileType", listOf("PNG"))

        /** The constant with this raw value, or UNKNOWN__ when the server sends one this client does not know. */
        fun safeValueOf(rawValue: String): FileType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

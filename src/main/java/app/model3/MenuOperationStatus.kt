package app.model3

import com.apollographql.apollo3.api.EnumType

/**
 * State of an asynchronous menu operation, such as a menu sync.
 */
enum class MenuOperationStatus(val rawValue: String) {
    ACTIVE_MENU_OPERATION_STATUS("ACTIVE_MENU_OPERATION_STATUS"),
    PENDING_MENU_OPERATION_STATUS("PENDING_MENU_OPERATION_STATUS"),
    SUCCESSFUL_MENU_OPERATION_STATUS("SUCCESSFUL_MENU_OPERATION_STATUS"),

    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("MenuOperationStatus", listOf("ACTIVE_MENU_OPERATION_STATUS", "PENDING_MENU_OPERATION_STATUS", "SUCCESSFUL_MENU_OPERATION_STATUS"))

        /** The constant with this raw value, or UNKNOWN__ when the server sends one this client does not know. */
        fun safeValueOf(rawValue: String): MenuOperationStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

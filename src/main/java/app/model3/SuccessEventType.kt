package app.model3

import com.apollographql.apollo3.api.EnumType

// The successful event type
enum class SuccessEventType(val rawValue: String) {
    BIND_PRINTER_EVENT("BIND_PRINTER_EVENT"),
    ONBOARD_OFO_EVENT("ONBOARD_OFO_EVENT"),
    PRINT_ORDER_EVENT("PRINT_ORDER_EVENT"),
    MARK_ORDER_READY_EVENT("MARK_ORDER_READY_EVENT"),
    // Constant for unknown enum values
    UNKNOWN__("UNKNOWN__");

    companion object {
      /** The four event names, without UNKNOWN__. */
      val type: EnumType = EnumType("SuccessEventType", listOf("BIND_PRINTER_EVENT", "ONBOARD_OFO_EVENT", "PRINT_ORDER_EVENT", "MARK_ORDER_READY_EVENT"))

      fun safeValueOf(rawValue: String): SuccessEventType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

package app.model3

import apollo.api.NamedListException

// The successful event type
enum class SuccessEventType(val rawValue: String) {
    BIND_PRINTER_EVENT("BIND_PRINTER_EVENT"),
    ONBOARD_OFO_EVENT("ONBOARD_OFO_EVENT"),
    PRINT_ORDER_EVENT("PRINT_ORDER_EVENT"),
    MARK_ORDER_READY_EVENT("MARK_ORDER_READY_EVENT"),
    // Constant for unknown enum values
    UNKNOWN__("UNKNOWN__");

    companion object {
      /**
       * Lists the four event names without UNKNOWN__, and no raw-value lookup is declared for this
       * type.
       */
      val type = NamedListException("SuccessEventType", listOf("BIND_PRINTER_EVENT", "ONBOARD_OFO_EVENT", "PRINT_ORDER_EVENT", "MARK_ORDER_READY_EVENT"))
    }
}

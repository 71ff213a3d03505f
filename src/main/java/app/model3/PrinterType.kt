package app.model3

import apollo.api.NamedListException

enum class PrinterType(val rawValue: String) {
    DEFAULT("DEFAULT"),
    MQTT("MQTT"),
    MQTT_XPRINTER("MQTT_XPRINTER"),
    /**
     * UNRECOGNIZED is a listed value and is separate from the UNKNOWN__ fallback below.
     */
    UNRECOGNIZED("UNRECOGNIZED"),
    // Constant for unknown enum values
    UNKNOWN__("UNKNOWN__");

    companion object {
      val type = NamedListException("PrinterType", listOf("DEFAULT", "MQTT", "MQTT_XPRINTER", "UNRECOGNIZED"))
    }
}

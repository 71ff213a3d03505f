/*
 * Lists printer kinds; the companion builds its EnumType with fully qualified names, and its name
 * list omits UNKNOWN__.
 */
package app.model3

enum class PrinterType(val rawValue: String) {
    DEFAULT("DEFAULT"),
    MQTT("MQTT"),
    MQTT_XPRINTER("MQTT_XPRINTER"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType("PrinterType", listOf(
        "DEFAULT", "MQTT", "MQTT_XPRINTER"
        ))
    }
}

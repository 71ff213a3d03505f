package app.printer5

/**
 * Connection steps of the printer, each with its code.
 */
enum class ConnectionStep(code: String) {
    /**
     * Each code is only a constructor argument, not a property, so it cannot be read back from a
     * constant.
     */
    WIFI_CONNECTING("1F1B1F000001641300"),

    WIFI_CONNECTED("1F1B1F000001641301"),

    SERVER_CONNECTED("1F1B1F000001641303"),

    CONNECT_WIFI_FAILED("1F1B1F000001641310"),

    CONNECT_SERVER_FAILED("1F1B1F000001641330")
}

/*
 * Lists the printer flow's states, and BluetoothDiscoverAndConfigUiState starts in LOADING by
 * default.
 */
package app.printer2

enum class PrinterState {
    LOADING,
    CONFIGURED,
    REGISTERED,
    TMP_ERROR,
    ERROR,
    SEARCHING_DEVICES_STATE,
    RESEARCHING_DEVICES_STATE,
    CONFIGURING_DEVICE_STATE,
    CONFIGURED_DEVICE_STATE,
    CONFIGURATION_RESULT_STATE,
}

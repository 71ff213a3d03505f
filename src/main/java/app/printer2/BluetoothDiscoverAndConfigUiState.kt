/*
 * Holds the Bluetooth printer discovery screen's state, which starts in LOADING with no target
 * printer, error or pending navigation.
 */
package app.printer2

data class BluetoothDiscoverAndConfigUiState(
    val printerState: PrinterState = PrinterState.LOADING,
    val showUseRalteDexButton: Boolean = true,
    val navigateUp: Boolean = false,
    val navigateNext: Boolean = false,
    val navigateFallback: Boolean = false,
    val targetPrinter: Printer? = null,
    val throwable: Throwable? = null
)

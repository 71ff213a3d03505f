package app.printer2

/** The Bluetooth discover-and-config screen's state: where the set-up is and where to go next. */
data class PrinterUiState(
    val printerState: PrinterState = PrinterState.SEARCHING_DEVICES_STATE,
    val showUseRalteDexButton: Boolean = true,
    val isNavigateUpRequired: Boolean = false,
    val isOnNextActionRequired: Boolean = false,
    val isFallbackNextActionRequired: Boolean = false,
    /** Why the printer's registration failed. */
    val throwable: Throwable? = null,
)

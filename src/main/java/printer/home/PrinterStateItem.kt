package printer.home

import app.printer.state.AggregatedPrinterState

/**
 * One printer state as a list item; PrinterStateMapper wraps each state in one.
 */
data class PrinterStateItem(
    val printerState: AggregatedPrinterState,
)

/*
 * Wraps an aggregated printer state in a PrinterStateItem, passing it as the only constructor
 * argument.
 */
package printer.home

import app.printer.state.AggregatedPrinterState

object PrinterStateMapper : Function1<AggregatedPrinterState, PrinterStateItem> {
  override fun invoke(printerState: AggregatedPrinterState): PrinterStateItem {
    return PrinterStateItem(
        printerState,
    )
  }
}

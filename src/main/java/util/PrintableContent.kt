package util

import app.printer.state.AggregatedPrinterState
import app.torverix.isPrintable

/**
 * True when one of the printers' backend queue mappings carries printable layout content (as
 * the check SharedHelpers.hasPrintableContent makes, over this version's AggregatedPrinterState).
 */
fun List<AggregatedPrinterState>.hasPrintableContent(): Boolean =
  any { it.printQueueMapping?.printQueueMapping?.printerInfo?.layout?.content?.isPrintable() == true }

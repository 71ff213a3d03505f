/*
 * Splits aggregated per-printer states into two lists: assigned and unassigned printers.
 */
package app.printer.state

data class AllPrintersState(
  val assignedPrinters: List<AggregatedPrinterState>,
  val unassignedPrinters: List<AggregatedPrinterState>
)

/*
 * Filters unassigned printers against the backend mappings looked up for their queue emails, then
 * appends the printers that remain to the assigned printers.
 */
package app.connectivity

import app.printer.state.AllPrintersState
import app.printer.state.AggregatedPrinterState
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import io.reactivex.rxjava3.functions.Function
import result.Result
import result.SingleValue

internal class UnassignedPrintersMapper(
  private val unassignedPrinters: List<AggregatedPrinterState>,
  private val printersResult: Result<AllPrintersState>
) : Function<Result<List<PrintQueueMapping>>, Result<*>> {

  override fun apply(result: Result<List<PrintQueueMapping>>): Result<*> {
    // A failed lookup yields an empty list, so assigned printers are not emitted either.
    return if (!result.isSuccess) {
      SingleValue(emptyList<AggregatedPrinterState>())
    } else {
      // Example: unassigned emails a and b, with a mapping for queueId a, keep only b.
      val facilityPrintQueueMappings = result.getOrDefault(listOf()).map { it.queueId }.toSet()
      // Drop unassigned printers whose queue is already mapped on the backend.
      val unassignedConnected = unassignedPrinters
        .filter { !facilityPrintQueueMappings.contains(it.localPrintQueueAssignment?.email()) }
      printersResult.map { allPrinters: AllPrintersState ->
        allPrinters.assignedPrinters + unassignedConnected
      }
    }
  }
}

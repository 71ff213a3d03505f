/*
 * Turns the merged printer state into a Single of one flat printer list, or into a follow-up load
 * for the unassigned printers. When no follow-up is needed, the assigned and unassigned lists are
 * concatenated and emitted at once. Otherwise the emails of the unassigned printers' local queues
 * are sent to the status loader, and UnassignedPrintersMapper combines its answer with the
 * original state.
 */
package app.connectivity

import app.printer.state.AllPrintersState
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import workflow.AbstractWorkflowRequest
import result.Result

internal class AllPrintersStatusMapper(private val repository: PrintersRepository) :
  Function<Result<AllPrintersState>, Single<*>> {
  @Throws(Throwable::class)
  override fun apply(allPrinters: Result<AllPrintersState>): Single<*> {
    // A non-success result is emitted at once and starts no load.
    return if (!allPrinters.isSuccess) {
      Single.just(allPrinters.map { it.assignedPrinters + it.unassignedPrinters })
    } else {
      val unassigned = allPrinters
        .map { it.unassignedPrinters }
        .getOrDefault(emptyList())
      // Entries with no local queue or a null email add nothing to the request.
      val facilityQueueIdsToLoad = unassigned
        .mapNotNull { it.localPrintQueueAssignment?.email() }
      // With no email to look up, the load is skipped and the plain list is emitted.
      if (facilityQueueIdsToLoad.isEmpty()) {
        return Single.just(allPrinters.map { it.assignedPrinters + it.unassignedPrinters })
      }
      val measured: Single<out Result<List<PrintQueueMapping>>> =
        repository.printerStatusLoader.execute(AbstractWorkflowRequest.of(facilityQueueIdsToLoad)) as Single<out Result<List<PrintQueueMapping>>>
      measured.map(UnassignedPrintersMapper(unassigned, allPrinters))
    }
  }
}

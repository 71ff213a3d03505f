/*
 * Merges printer statuses, backend queue mappings, locally known print queues and a
 * connection-state source into one AllPrintersState made of two sorted lists. A failed mapping
 * result ends the merge at once. Mappings for the current facility are paired with local queues
 * whose email equals the mapping's queueId, and each pair lands in the first list. Local queues
 * left unpaired (if they have credentials), and status-map printers no queue claimed, make up the
 * second list.
 */
package app.connectivity

import app.printer.state.AllPrintersState
import app.printer.state.AggregatedPrinterState
import app.printer.state.PrintQueueMapping as BackendKnownPrinter
import app.printer.state.PrinterStatusSource
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterStatus
import com.zaldavan.internal.android.cloudprint.PrintQueue
import com.zaldavan.internal.android.workflow.WorkflowException
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import com.google.common.collect.ImmutableList
import io.reactivex.rxjava3.functions.Function4
import result.Failure
import result.Result
import result.SingleValue
import timber.log.Timber

class AllPrintersCombiner internal constructor(private val repository: PrintersRepository, private val facility: Facility?) : Function4<Map<PrinterInfo, PrinterStatus>, Result<List<BackendKnownPrinter>>, Set<PrintQueue>, PrinterStatusSource, Result<AllPrintersState>> {
  @Throws(Throwable::class)
  override fun apply(
    statusMap: Map<PrinterInfo, PrinterStatus>,
    facilityMappingsResult: Result<List<BackendKnownPrinter>>,
    locallyKnownPrintQueueAssignments: Set<PrintQueue>,
    serverConnectivity: PrinterStatusSource
  ): Result<AllPrintersState> {
    // When the mapping result failed, its error is wrapped and returned, and the other three
    // inputs are ignored.
    if (facilityMappingsResult.isFailure) {
      val alwaysFailure = WorkflowException.wrap(facilityMappingsResult.error())
      return Failure(alwaysFailure)
    }
    // Starts with every printer in the status map; each printer claimed by a queue is removed, so
    // what remains has no queue at all.
    val disconnectedPrinters = ArrayList(statusMap.keys)
    // Queues with a null email are dropped; when two share an email, associateBy keeps the later
    // one. The map is mutable because paired queues are removed from it.
    val localAssignments = locallyKnownPrintQueueAssignments.filter { assignment->
      assignment.email() != null }
      .associateBy { it.email()!! }
      .toMutableMap()

    val printersWithTag = ArrayList<AggregatedPrinterState>()
    for (mapping in facilityMappingsResult.getOrDefault(ImmutableList.of())) {
      // With a null facility the right side is null, so only mappings whose facilityId is also
      // null are kept.
      if (mapping.printQueueMapping.facilityId != facility?.facilityId) {
        Timber.tag("AllPrintersStateReducer").d("Dropping print queue mapping. There are no connected facilities.")
        continue
      }
      // Removing the entry lets each local queue pair with at most one mapping, and it keeps
      // paired queues out of the second list.
      val pq = localAssignments.remove(mapping.printQueueMapping.queueId)
      if (pq == null) {
        // A mapping with no local queue still appears, carrying only the facility and the mapping.
        printersWithTag.add(AggregatedPrinterState(facility, printQueueMapping = mapping))
        continue
      }

      val pi = pq.printer()
      disconnectedPrinters.remove(pi)
      val printerStatus = statusMap[pi]

      // Stays null when the queue has no credentials.
      val lastUpdated = pq.credentials()?.let { serverConnectivity.getConnectionState(it.email()) }
      printersWithTag.add(AggregatedPrinterState(facility, printerStatus, pq, mapping, lastUpdated))
    }
    val sortedPrintersWithTags = printersWithTag.sortedWith(repository.sorters.backendNameComparator)
    val printersNoTag = ArrayList<AggregatedPrinterState>()
    // Only queues that no facility mapping claimed are left here.
    for (pq in localAssignments.values) {
      val pi = pq.printer()
      // The printer is removed before the credentials check, so a queue without credentials still
      // keeps its printer out of the disconnected list.
      disconnectedPrinters.remove(pi)

      // Queues without credentials are left out (the credentials name no printer in this version).
      if (pq.credentials() == null) continue

      val printerStatus = statusMap[pi]
      val lastUpdated = serverConnectivity.getConnectionState(pq.credentials().email())
      printersNoTag.add(AggregatedPrinterState(null, printerStatus, pq, null, lastUpdated))
    }
    // Example: with printers A, B and C in the status map, A held by a mapped queue and B by an
    // unmapped one, only C is added here, with its status and nothing else.
    for (pi in disconnectedPrinters) {
      printersNoTag.add(AggregatedPrinterState(null, statusMap[pi], null, null, null))
    }
    val sortedPrintersNoTag = printersNoTag.sortedWith(repository.sorters.localIdComparator)
    return SingleValue(AllPrintersState(sortedPrintersWithTags, sortedPrintersNoTag))
  }
}

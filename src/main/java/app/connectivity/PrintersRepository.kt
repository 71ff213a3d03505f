/*
 * Holds the printer dependencies that the mappers in this package share. It also owns a state flow
 * of printer states, a subject for poll ticks, the comparators and two workflows. The workflows
 * load queue mappings by facility id and by email. getPrintQueueMappings is a suspending fetch
 * that reports every failure except cancellation as a value.
 */
package app.connectivity

import analytics.Analytics
import app.network.UnifiedApiClient
import app.printer.state.AggregatedPrinterState
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import com.zaldavan.internal.android.cloudprint.CloudPrintClient
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import printer.sdk.PrinterSdk
import app.print.workflow.FetchPrintQueueMappingsForPrintersWorkflow
import app.print.workflow.FetchPrintQueueMappingsWorkflow

class PrintersRepository internal constructor(
  analytics: Analytics,
  private val storeRepository: UnifiedApiClient,
  val printerRepository: PrinterSdk,
  val cloudPrintClient: CloudPrintClient,
  val statusCache: ServerConnectivityObserver,
  cloudPrintRepository: CloudPrintRepository
) {
  /**
   * Starts empty; scope exposes it to readers as a read-only StateFlow.
   */
  val coroutineScope = MutableStateFlow<List<AggregatedPrinterState>>(emptyList())

  val scope = coroutineScope.asStateFlow()

  val pollTicks = PublishSubject.create<Long>()
  val sorters = PrinterSorters()

  val printerQueueLoader: FetchPrintQueueMappingsWorkflow =
    FetchPrintQueueMappingsWorkflow(storeRepository, analytics, cloudPrintRepository)
  val printerStatusLoader =
    FetchPrintQueueMappingsForPrintersWorkflow(analytics, storeRepository)

  suspend fun getPrintQueueMappings(storeId: String): RepositoryResult {

    // A blank storeId returns a failure without calling the API.
    if (storeId.isBlank()) return Other(RuntimeException("invalid storeId"))
    else try {
      val result = storeRepository.fetchFacilityPrintQueues(storeId)
      return RepositoryResult.Success(result)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      return Other(e)
    }
  }
}

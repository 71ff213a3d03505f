package printer.home

import app.connectivity.AllPrintersCombiner
import app.connectivity.AllPrintersStatusMapper
import app.connectivity.FacilityUpdateMapper
import app.printer.state.AllPrintersState
import app.printer.state.PrintQueueMapping as BackendKnownPrinter
import app.printer.state.PrinterStatusSource
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.PrinterStatus
import com.zaldavan.internal.android.cloudprint.PrintQueue
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Optional
import result.Result

/**
 * The printer home's printers of the selected facility, from the printers repository's
 * loaders: the facility's print queue mappings (loaded again on each poll tick, each load told to
 * [refreshSubject]), the local printers' statuses, the local queue assignments and the server
 * connectivity are combined by AllPrintersCombiner, and AllPrintersStatusMapper drops the
 * unassigned queues the backend already maps. No facility selected: nothing is emitted.
 */
class FacilityPrintersMapper(
  private val presenter: PrinterHomeScreenPresenter,
  private val refreshSubject: PublishSubject<Unit>
) : Function<Optional<Facility>, ObservableSource<Any>> {

  @Suppress("UNCHECKED_CAST")
  override fun apply(selected: Optional<Facility>): ObservableSource<Any> {
    val facility = selected.orElse(null) ?: return Observable.empty()
    val repository = presenter.printerRepository
    val mappings = repository.pollTicks.startWithItem(0L)
      .switchMapSingle { tick ->
        FacilityUpdateMapper(refreshSubject, repository, facility).apply(tick) as Single<Result<List<BackendKnownPrinter>>>
      }
    val statuses = repository.printerRepository.observeVendors() as Observable<Map<PrinterInfo, PrinterStatus>>
    val queues = (repository.cloudPrintClient.observeQueues() as Observable<Set<PrintQueue>>)
      .startWithItem(emptySet())
    val connectivity = repository.statusCache.observeServerConnectivity()
    return Observable.combineLatest<Map<PrinterInfo, PrinterStatus>, Result<List<BackendKnownPrinter>>, Set<PrintQueue>, PrinterStatusSource, Result<AllPrintersState>>(
      statuses, mappings, queues, connectivity, AllPrintersCombiner(repository, facility)
    ).switchMapSingle { AllPrintersStatusMapper(repository).apply(it) as Single<Result<*>> }
      // The screen keeps its results as resource.Resource (the view model's state).
      .map<Any> { if (it.isSuccess) resource.Success(it.value) else resource.Failure<Any?>(it.error!!) }
  }
}

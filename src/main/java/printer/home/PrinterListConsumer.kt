package printer.home

import androidx.lifecycle.viewModelScope
import app.labels.template.LabelEvent
import app.printer.state.AggregatedPrinterState
import app.torverix.isPrintable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch
import resource.Resource as Result
import util.hasPrintableContent

/*
 * Consumes result of fetching printers list
 */
class PrinterListConsumer(val viewModel: PrinterHomeViewModel) :
  Consumer<Any> {

  @Suppress("UNCHECKED_CAST")
  override
  fun accept(o: Any) {
    val result = o as Result<List<AggregatedPrinterState>>
    // Read before the new result is stored below; reading it afterwards would compare the result
    // with itself.
    val previousResult = viewModel.printersResult.value
    val previousResultHasContent = previousResult?.data?.hasPrintableContent() == true
    viewModel.printersResult.postValue(result)
    val resultHasContent = result.data?.hasPrintableContent() == true
    // True only when printable content first appears, so a repeated fetch that still has content
    // won't trigger the follow-up syncs again.
    val isFirstCallToFetchPrinters = !previousResultHasContent && resultHasContent

    // since we just got the updated set of printers, if any of them was previously in the pairing
    // state, now it should be advanced to the binding state in order to bind with OFO
    result.data?.let {
      it.mapNotNull {
        it.printQueueMapping?.printQueueMapping
      }.filter {
        it.printerInfo?.layout?.content?.isPrintable() == true
      }.map {
        it.queueId
      }.forEach {
        val printerRepository = viewModel.labelPrinterOnboardingRepository
        // Queues without an id are skipped. The map is read and saved again for each queue, so
        // each write keeps the ones before it.
        if (it == null) return@forEach
        val map = printerRepository.getOnboardingMap().toMutableMap()
        if (map[it] == "PAIR_SUCCESS") {
          map[it] = "NEEDS_TO_BIND_OFO"
          printerRepository.saveOnboardingMap(map)
        }
      }
    }

    // If the printers list was empty before and now is not, trigger the follow-up syncs for the selected facility.
    if (isFirstCallToFetchPrinters) {
      viewModel.selectedFacility.value?.let { facility ->
        facility.facilityId?.let { facilityId ->
          viewModel.viewModelScope.launch {
            MenuTemplateFetchCoroutine(viewModel, facilityId)(this)
          }
        }
        viewModel.fetchPrinters(facility)
        viewModel.syncStores(facility)
      }
    }

    // The count is 0 whenever the result carries no data.
    viewModel.handleEvent(LabelEvent.EndEvent.End(result is resource.Success, result.data?.size ?: 0))
  }

}

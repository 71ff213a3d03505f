/*
 * Routes each workflow result of the printer details screen to the view model, with the
 * constructor's kind number choosing the handler. Kinds 1, 2, 3 and 5 forward to a subject or to
 * updateState. Kinds 0 and 4 also rebuild the current view state with new store configuration or
 * station mappings. Any other kind treats the result as the loaded printer details and replaces
 * the whole state.
 */
package printer.details

import com.zaldavan.internal.android.network.models.organization.StoreConfiguration
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import com.zaldavan.internal.android.network.models.print.PrintTemplateInfo
import com.zaldavan.internal.android.workflow.WorkflowException
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import event.toUiEvent
import io.reactivex.rxjava3.functions.Consumer
import result.Result
import workflow.ResultState as WorkflowStatus

/**
 * Consumes the workflow results of the printer details screen; [kind] selects which result
 * handler of [viewModel] runs.
 */
class PrinterWorkflowConsumer(
        private val viewModel: PrintSetupViewModel,
        private val kind: Int
) : Consumer<Result<*>> {

  override fun accept(result: Result<*>) {
    when (kind) {
      0 -> {
        // The subject always gets the result, even on failure. The state is only patched when the
        // value is non-null and a state already exists. A non-null value that is not a Map throws
        // on the cast below.
        viewModel.organizationsSubject.onNext(result as Result<Map<String, StoreConfiguration>>)
        val stateData = viewModel.stateLiveData
        val state = stateData.value
        val settings = result.value as Map<*, *>?
        if (settings != null && state != null) {
          val details = state.getPrinter()
          if (details != null) {
            // The builders copy the current printer state and printer, change only one field, and
            // rebuild, leaving the rest of the view state as it was.
            val printer = AggregatedDetailedPrinterState.AggregatedDetailedPrinterStateBuilder().apply { copyFrom(details.printerState) }
            printer.storeConfigMap = com.google.common.collect.ImmutableMap.builder<String, StoreConfiguration>().putAll(settings as Map<String, StoreConfiguration>)
            val updatedDetails = PrinterInFacility.PrinterInFacilityBuilder().apply { copyFrom(details); setPrinterState(printer.build()) }.build()
            stateData.value = ImmutableViewState.Builder().apply { from(state); this.printer = updatedDetails }.build()
          }
        }
      }
      1 -> viewModel.retrySubject.onNext(toUiEvent(result))
      2 -> viewModel.updateState(result as Result<PrintQueueMapping>)
      3 -> {
        viewModel.printerContentSubject.onNext(result as Result<PrintQueueMapping>)
        viewModel.updateState(result)
      }
      4 -> {
        viewModel.storeLinksSubject.onNext(result as Result<List<PrintTemplateInfo>>)
        val stateData = viewModel.stateLiveData
        val state = stateData.value
        val items = result.value as List<*>?
        if (state != null && result.isSuccess && items != null) {
          val details = state.getPrinter()
          if (details != null) {
            val printer = AggregatedDetailedPrinterState.AggregatedDetailedPrinterStateBuilder().apply { copyFrom(details.printerState) }
            if (printer != null) {
              printer.stationMappings = com.google.common.collect.ImmutableList.builder<PrintTemplateInfo>().addAll(items as List<PrintTemplateInfo>)
              val updatedDetails = PrinterInFacility.PrinterInFacilityBuilder().apply { copyFrom(details); setPrinterState(printer.build()) }.build()
              stateData.value = ImmutableViewState.Builder().apply { from(state); this.printer = updatedDetails }.build()
            }
          }
        }
      }
      5 -> viewModel.closeSubject.onNext(toUiEvent(result))
      else -> {
        // A failed result carrying a WorkflowException yields a state with that exception's status
        // and no printer. Any other error, or a null value on success, yields UNKNOWN_ERROR.
        val printer = result.value as PrinterDetailsRepository.PrinterDetailsState?
        val facility: Facility? = printer?.facility
        val newState = if (!result.isFailure && printer != null) {
          // Built fresh rather than from the previous state, so every field not set here is reset.
          ImmutableViewState.Builder().apply {
                  this.printer = PrinterInFacility(printer)
                  this.facility = facility
                  status(WorkflowStatus.SUCCESS) }
                  .build()
        } else {
          val exception = result.error
          if (exception is WorkflowException) {
            ImmutableViewState.Builder().apply {
                    this.facility = facility
                    status(exception.state) }
                    .build()
          } else {
            ImmutableViewState.Builder().apply {
                    this.facility = facility
                    status(WorkflowStatus.UNKNOWN_ERROR) }
                    .build()
          }
        }
        viewModel.stateLiveData.value = newState
      }
    }
  }
}

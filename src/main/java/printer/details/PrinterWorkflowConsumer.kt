package printer.details

import com.zaldavan.internal.android.workflow.WorkflowException
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import event.toUiEvent
import io.reactivex.rxjava3.functions.Consumer
import workflow.Result
import workflow.status.WorkflowStatus

/**
 * Consumes the workflow results of the printer details screen; [kind] selects which result
 * handler of [viewModel] runs.
 */
class PrinterWorkflowConsumer(
        private val viewModel: PrinterDetailsViewModel,
        private val kind: Int
) : Consumer<Result<*>> {

  override fun accept(result: Result<*>) {
    when (kind) {
      // The settings result is always published first. It is merged into the printer only when the
      // value, state and details are all present. The success flag is not checked here.
      0 -> {
        viewModel.settingsResults.onNext(result)
        val stateData = viewModel.state
        val state = stateData.value
        // A non-null value that is not a Map throws ClassCastException.
        val settings = result.value as Map<*, *>?
        if (settings != null && state != null) {
          val details = state.details()
          if (details != null) {
            val printer = details.printer()
            val updatedDetails = ImmutablePrinterDetails.Builder()
                    .from(details)
                    .printer(ImmutablePrinter.Builder().from(printer).settings(settings).build())
                    .build()
            // The builders copy every other field, so only the printer's settings change.
            stateData.value = ImmutableScreenState.Builder().from(state).details(updatedDetails).build()
          }
        }
      }
      1 -> viewModel.updateEvents.onNext(toUiEvent(result))
      2 -> viewModel.handleResult(result)
      3 -> {
        viewModel.refreshResults.onNext(result)
        viewModel.handleResult(result)
      }
      // Items are merged only for a successful result that has a list and an existing printer.
      // Otherwise the state is left as it was.
      4 -> {
        viewModel.itemsResults.onNext(result)
        val stateData = viewModel.state
        val state = stateData.value
        val items = result.value as List<*>?
        if (state != null && result.isSuccess && items != null) {
          val details = state.details()
          if (details != null) {
            val printer = details.printer()
            if (printer != null) {
              val updatedDetails = ImmutablePrinterDetails.Builder()
                      .from(details)
                      .printer(ImmutablePrinter.Builder().from(printer).items(items).build())
                      .build()
              stateData.value = ImmutableScreenState.Builder().from(state).details(updatedDetails).build()
            }
          }
        }
      }
      5 -> viewModel.syncEvents.onNext(toUiEvent(result))
      else -> {
        // Any other kind replaces the whole screen state. A failure, or a missing printer, drops
        // the details. The status then comes from a WorkflowException, or falls back to
        // UNKNOWN_ERROR.
        val printer = result.value as PrinterDetailsWorkflow.Printer?
        val facility: Facility? = printer?.facility()
        val newState = if (!result.isFailure && printer != null) {
          ImmutableScreenState.Builder()
                  .details(ImmutablePrinterDetails(printer))
                  .facility(facility)
                  .status(WorkflowStatus.SUCCESS)
                  .build()
        } else {
          val exception = result.exception
          if (exception is WorkflowException) {
            ImmutableScreenState.Builder()
                    .facility(facility)
                    .status(exception.status)
                    .build()
          } else {
            ImmutableScreenState.Builder()
                    .facility(facility)
                    .status(WorkflowStatus.UNKNOWN_ERROR)
                    .build()
          }
        }
        viewModel.state.value = newState
      }
    }
  }
}

/*
 * Registers the viewModel's Bluetooth printer as a print queue. It builds a create request from
 * the facility id, serial number and printer type, and runs it through the viewModel's attach
 * workflow. The outcome goes into the viewModel's queue id and UI state, and an analytics event is
 * logged. The viewModel is read and mutated directly, so its fields must be set before invoke.
 */
package app.printer2

import app.codec.AwaitUtils
import com.zaldavan.internal.android.network.models.print.ImmutableCreatePrintQueueRequest as CreatePrintQueueRequest
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import result.Result
import workflow.WorkflowRequest
import kotlinx.coroutines.flow.update
import timber.log.Timber

class RegisterPrinterSuspend(
    private val viewModel: BluetoothDiscoverAndConfigViewModel
) {
    suspend operator fun invoke() {
        // The serial number serves as the printer name here and is logged as the queue id below.
        val createRequest = CreatePrintQueueRequest.Builder().apply { facilityId(
            viewModel.facilityId
        ); printerName = viewModel.serialNumber; printerType(viewModel.printerModel.printerType) }.build()
        val request = WorkflowRequest.of(createRequest)
        Timber.tag("BluetoothDiscoverAndConfigViewModel")
        Timber.d("Try to register the bluetooth printer with queue id " + viewModel.serialNumber)
        val mappingResult =
            AwaitUtils.await<Result<PrintQueueMapping>>(
                viewModel.printerAttachWorkflow.execute(request)
            )
        val mapping: PrintQueueMapping? = mappingResult.value()
        // The let block ends with update, which returns Unit, so the run branch executes only when
        // mapping is null.
        mapping?.let {
            Timber.tag("BluetoothDiscoverAndConfigViewModel")
            Timber.d("Registered the bluetooth printer with queue mapping $mapping")
            viewModel.registeredQueueId = mapping.queueId
            viewModel._uiState.update { uiState ->
                uiState.copy(printerState = PrinterState.REGISTERED)
            }
        } ?: run {
            Timber.tag("BluetoothDiscoverAndConfigViewModel")
            Timber.d("Failed to register the bluetooth printer ${mappingResult.error()}")
            // On failure, the result's error is stored in the UI state together with the ERROR
            // state.
            viewModel._uiState.update { uiState ->
                uiState.copy(
                    printerState = PrinterState.ERROR,
                    throwable = mappingResult.error()
                )
            }
        }
        // This uses the same mapping, so "success" is logged exactly when the state became
        // REGISTERED.
        val resultValue = mapping?.let {
            "success"
        } ?: "failure"
        // The event is logged on both paths, after the UI state update.
        PrinterAnalytics.logPrinterEvent(
            viewModel.analytics,
            "printer_binding_result",
            viewModel.printerModel,
            mapOf("result" to resultValue),
            "bluetooth"
        )
    }
}

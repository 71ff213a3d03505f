package printer.details

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import app.print.workflow.DeletePrinterRequest
import app.printer.state.PrinterStatuses
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.internal.android.network.models.print.PrintProtocol
import com.zaldavan.otter.mobile.feature.printer.screen.printer_details.PrinterDetailsFragment
import io.reactivex.rxjava3.core.Single
import printerbindings.ScreenPrinterDetailsBinding
import printerdetails.PrinterDetailsPages
import result.Result
import result.SingleValue
import workflow.CompletableWorkflowRequestBase

/**
 * The printer details' presenter (the v1 screen the printers list opens): the printer's name,
 * identifier and status from its print queue, a test print, and deleting the printer. The
 * consumers of the screen (PrinterTestPrintConsumer, PrinterWorkflowConsumer) read its members.
 */
class HomePresenter(
    fragment: PrinterDetailsFragment,
    @JvmField val workflowState: PrinterDetailsRepository,
    @JvmField val pages: PrinterDetailsPages,
    @JvmField val tracker: app.analytics.Analytics,
) : ScreenPresenter<PrinterDetailsFragment, PrintSetupViewModel, ViewBinding>(fragment) {

    override fun present(viewModel: PrintSetupViewModel, binding: ViewBinding, autoDisposeScope: AutoDisposeScope) {
        val screen = binding as ScreenPrinterDetailsBinding
        val details = screen.includeLayoutPrinterDetails
        details.layoutDetails.adapter = pages
        // Until its queue is read the screen holds a printer known by nothing yet.
        if (viewModel.stateLiveData.value == null) {
            val unknown = AggregatedDetailedPrinterState.AggregatedDetailedPrinterStateBuilder()
                .apply { supportsRemoteVolumeControl = false; initBits = 0L }.build()
            PrinterWorkflowConsumer(viewModel, -1).accept(SingleValue(unknown))
        }
        viewModel.stateLiveData.observe(autoDisposeScope) { state ->
            val printer = state.getPrinter() ?: return@observe
            viewModel.printerInfo = printer.printerInfo
            details.textPrinterName.text = printer.displayName
            details.textPrinterIdentifier.text = printer.printerIdentifier
            pages.submit(listOf(context.getString(statusText(printer.simpleStatus))))
        }
        autoDisposeScope.singleScope<Result<*>>().apply(workflowState.refreshMapping() as Single<Result<*>>).subscribe()

        details.buttonTestPrint.setOnClickListener {
            PrinterTestPrintConsumer<Unit>(this, autoDisposeScope).accept(Unit)
        }
        autoDisposeScope.observableScope<workflow.WorkflowResult>().apply(viewModel.retrySubject).subscribe { result ->
            if (result.isSuccess) {
                Snackbar.make(screen.root, R.string.printer_test_print_ok, Snackbar.LENGTH_LONG).show()
            } else {
                showError(screen.root)
            }
        }

        details.buttonMoreActions.setOnClickListener {
            AlertDialog.Builder(context)
                .setTitle(R.string.printer_home_details_delete_printer)
                .setMessage(R.string.printer_home_details_delete_printer_confirmation)
                .setNegativeButton(R.string.button_dismiss, null)
                .setPositiveButton(R.string.printer_home_details_delete_printer) { _, _ -> delete(viewModel, autoDisposeScope) }
                .show()
        }
        // Only a deleted printer leaves the screen.
        autoDisposeScope.observableScope<workflow.WorkflowResult>().apply(viewModel.closeSubject).subscribe { result ->
            if (result.isSuccess) {
                Snackbar.make(screen.root, R.string.printer_details_delete_printer, Snackbar.LENGTH_LONG).show()
                navigator.dispatchBack()
            } else {
                showError(screen.root)
            }
        }
    }

    private fun delete(viewModel: PrintSetupViewModel, autoDisposeScope: AutoDisposeScope) {
        tracker.track("printer_unbind", emptyMap())
        val request = DeletePrinterRequest(DeletePrinterRequest.Builder().apply {
            printQueueMapping = viewModel.printerContent
            printerName = viewModel.queueId
        })
        val result = workflowState.activationRepo.execute(CompletableWorkflowRequestBase.of(request))
        autoDisposeScope.singleScope<Result<*>>().apply(result as Single<Result<*>>)
            .subscribe(PrinterWorkflowConsumer(viewModel, 5))
    }

    fun showError(view: View) {
        Snackbar.make(view, R.string.generic_error, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        @JvmField
        val MQTT_PRINTER_TYPES: Set<PrintProtocol> = setOf(PrintProtocol.MQTT, PrintProtocol.MQTT_XPRINTER)

        fun statusText(status: PrinterStatuses.PrinterStatus?): Int = when (status) {
            PrinterStatuses.PrinterStatus.ONLINE -> R.string.printer_status_connected
            PrinterStatuses.PrinterStatus.ONLINE_SERVER_CONNECTING -> R.string.printer_status_connecting
            PrinterStatuses.PrinterStatus.OFFLINE -> R.string.printer_status_offline
            else -> R.string.printer_status_unknown
        }
    }
}

/*
 * Renders the printer details screen from each PrintState emitted by the setup view model. A
 * loading result shows the progress indicator and hides the content. A failed result, or a
 * successful one without printer state, is handed to host.showError. Otherwise the content is
 * revealed, each adapter gets one item, and the status view, buttons, image and identifier line
 * are filled from the printer state. Printing options appear only when the printer is available
 * and is either not busy, one of HomePresenter.MQTT_PRINTER_TYPES, or a UCP queue.
 */
package printer.details

import adapter.ItemAdapter
import adapterutil.setItems
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Observer
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import com.zaldavan.otter.mobile.feature.printer.widget.PrinterStatusView.Status.ACTIVE_NO_JOBS
import com.zaldavan.otter.mobile.feature.printer.widget.PrinterStatusView.Status.ACTIVE_WITH_JOBS
import com.zaldavan.otter.mobile.feature.printer.widget.PrinterStatusView.Status.AVAILABLE
import com.zaldavan.otter.mobile.feature.printer.widget.PrinterStatusView.Status.OFFLINE
import com.zaldavan.otter.mobile.feature.printer.widget.PrinterStatusView.Status.PAUSED
import com.zaldavan.otter.mobile.feature.printer.widget.PrinterStatusView.Status.REQUIRES_ACTION
import com.zaldavan.otter.mobile.feature.printer.widget.PrinterStatusView.Status.UNKNOWN
import com.valrerio.otter_merchant.R
import ui.binding.ProgressBinding
import app.printer.state.PrinterStatuses
import app.printer.state.PrinterStatuses.PrinterIdentifier
import workflow.ResultState

class PrinterStatusObserver(
    val host: HomePresenter,
    val viewBinding: ProgressBinding,
    private val lifecycleOwner: AutoDisposeScope,
    private val itemAdapter: ItemAdapter,
    private val itemAdapter2: ItemAdapter,
    private val viewModel: PrintSetupViewModel
) : Observer<PrintSetupViewModel.PrintState> {

    override fun onChanged(it: PrintSetupViewModel.PrintState) {
        val resultState = it.result
        val facility = it.facility
        val printerState = it.printerState

        val progressIndicator = viewBinding.progressIndicator
        val listBinding = viewBinding.listBinding
        val navBinding = viewBinding.navBinding
        val headerBinding = viewBinding.headerBinding

        // Loading keeps the nav container visible beside the spinner. It hides the error layout
        // and the list, so earlier content is not shown while waiting.
        if (ResultState.LOADING == resultState) {
            headerBinding.errorLayout.visibility = GONE
            navBinding.layoutContainer.visibility = VISIBLE
            listBinding.contentLayout.visibility = GONE
            progressIndicator.visibility = VISIBLE
        } else if (!resultState.isSuccess()) {
            host.showError(viewBinding, resultState)
        } else if (printerState == null) {
            host.showError(viewBinding, ResultState.UNKNOWN_ERROR)
        } else {
            val printerAddresses = viewModel.printerAddresses
            headerBinding.errorLayout.visibility = GONE
            navBinding.layoutContainer.visibility = GONE
            listBinding.contentLayout.visibility = VISIBLE
            progressIndicator.visibility = GONE

            // Each emission replaces the list with a single new PrinterDetailsItem. Its
            // PrintDialogController receives this emission's printer state, addresses and
            // facility.
            itemAdapter.setItems(
                listOf(
                    PrinterDetailsItem(
                        lifecycleOwner,
                        printerState,
                        host.viewModel,
                        host.session.analytics,
                        host.deepLinkResolver,
                        host.context,
                        host.navigator,
                        viewModel.printSegment,
                        PrintDialogController(
                            host, lifecycleOwner, viewBinding, printerState, printerAddresses,
                            facility, viewModel
                        )
                    )
                )
            )
            // The second adapter likewise holds a single AdvancedDetailsItem built from the same
            // printer state.
            itemAdapter2.setItems(listOf(AdvancedDetailsItem(printerState)))

            val queueMapping = printerState.printerStatuses.queueMapping
            // Both this flag and isUcpPrinter are false when the queue has no mapping.
            val isBrowserPrinter = queueMapping != null &&
                    HomePresenter.MQTT_PRINTER_TYPES.contains(queueMapping.printerType)
            val isUcpPrinter = queueMapping != null &&
                    queueMapping.queueProtocol == PrintQueueMapping.QueueProtocol.UCP

            // Example: an available but busy printer gets options only if it is an MQTT type or a
            // UCP queue. An available printer that is not busy always gets them. An unavailable
            // printer never does.
            val supportsPrinting =
                printerState.printerStatuses.isAvailable && (!printerState.printerStatuses.isBusy || isBrowserPrinter || isUcpPrinter)

            // Fill profile information
            val printerStatusView = listBinding.statusView
            val status = printerState.status
            // A null status shows UNKNOWN. A status not listed in the when leaves the view's
            // previous status in place.
            if (status == null) {
                printerStatusView.status = UNKNOWN
            } else {
                when (status) {
                    PrinterStatuses.PrinterStatus.AVAILABLE -> printerStatusView.status = AVAILABLE
                    // ERROR_NEEDS_ATTENTION is shown as PAUSED rather than as a separate state.
                    PrinterStatuses.PrinterStatus.ERROR_NEEDS_ATTENTION -> printerStatusView.status = PAUSED
                    PrinterStatuses.PrinterStatus.ACTIVE_WITH_JOBS -> printerStatusView.status = ACTIVE_WITH_JOBS
                    PrinterStatuses.PrinterStatus.ACTIVE_NO_JOBS -> printerStatusView.status = ACTIVE_NO_JOBS
                    PrinterStatuses.PrinterStatus.OFFLINE -> printerStatusView.status = OFFLINE
                    PrinterStatuses.PrinterStatus.UNKNOWN -> printerStatusView.status = UNKNOWN
                    PrinterStatuses.PrinterStatus.REQUIRES_ACTION -> printerStatusView.status = REQUIRES_ACTION
                    else -> {
                    }
                }
            }
            // The label comes from whatever status the view now holds, including one kept from an
            // earlier emission.
            printerStatusView.text = printerStatusView.status.getString()
            printerStatusView.refreshDrawableState()
            // OFFLINE swaps the primary button for the secondary one. Every other status, null
            // included, shows the primary button.
            val isPrinterOffline = printerState.status == PrinterStatuses.PrinterStatus.OFFLINE
            listBinding.primaryButton.visibility = if (isPrinterOffline) GONE else VISIBLE
            listBinding.secondaryButton.visibility = if (isPrinterOffline) VISIBLE else GONE
            listBinding.optionsView.visibility = if (supportsPrinting) VISIBLE else GONE
            listBinding.printerImage.setImageResource(printerState.imageResId)
            val printerIdentifier = printerState.printerIdentifier
            // The format string is chosen by identifier type. MAC and external ids share the MAC
            // format, and any other type falls back to the UUID format.
            val identifierString =
                when (printerIdentifier.type()) {
                    PrinterIdentifier.Type.IP_ADDRESS -> {
                        host.context.getString(R.string.printer_ip_address, printerIdentifier.value)
                    }

                    PrinterIdentifier.Type.SERIAL_NUMBER -> {
                        host.context.getString(R.string.printer_serial_number, printerIdentifier.value)
                    }

                    PrinterIdentifier.Type.MAC_ADDRESS,
                    PrinterIdentifier.Type.EXTERNAL_PRINTER_ID -> {
                        host.context.getString(R.string.printer_mac_address, printerIdentifier.value)
                    }

                    else -> {
                        host.context.getString(R.string.printer_uuid, printerIdentifier.value)
                    }
                }

            listBinding.statusComposeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.b_2)
                setContent {
                    // The composable content is set again on every successful emission, using the
                    // current state and the identifier label built above.
                    PrinterStatusComposable(printerState, identifierString)
                }
            }
        }
    }
}

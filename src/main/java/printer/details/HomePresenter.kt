package printer.details

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding
import app.print.workflow.DeletePrinterRequest
import binding.DialogUpdatePrintCopyCountBinding
import binding.DialogUpdatePrintVolumeBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import com.zaldavan.internal.android.network.models.print.PrintTemplateInfo
import com.zaldavan.otter.mobile.overlay.CircularProgressOverlayManager
import workflow.AbstractWorkflowRequest
import app.printer.state.PrinterStatusSource
import app.printer.state.PrinterStatuses
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.internal.android.network.models.print.PrintProtocol
import com.zaldavan.internal.android.arch.ViewBindingFragment
import com.zaldavan.otter.mobile.feature.printer.screen.printerdetails.PrinterDetailsFragment as PrinterDetailsPageFragment
import com.zaldavan.otter.mobile.feature.printer.screen.homev2.PrinterHomeFragment
import app.analytics.AnalyticsTracker
import app.config.AppInfo
import app.connectivity.FacilityRepository
import app.connectivity.PrinterOnboardingRepository
import com.zaldavan.internal.android.cloudprint.CloudPrintRepository
import java.util.Optional
import io.reactivex.rxjava3.core.Single
import printerbindings.PrinterDetailsScreenBinding
import printerdetails.PrinterDetailsPages
import result.Result
import result.SingleValue
import workflow.CompletableWorkflowRequestBase
import java.time.Instant

/**
 * The printer details' presenter (the v1 screen the printers list opens): the printer's name,
 * identifier and status from its print queue, a test print, deleting the printer, and its copy
 * count and volume (the basic details page opens their sheets as PrintDialogController does). The
 * consumers of the screen (PrinterTestPrintConsumer, PrinterWorkflowConsumer, CopyCountClickListener,
 * PrinterVolumeUpdateConsumer) read its members.
 */
class HomePresenter(
    fragment: ViewBindingFragment<ViewBinding>,
    @JvmField val workflowState: PrinterDetailsRepository,
    @JvmField val pages: PrinterDetailsPages,
    @JvmField val tracker: app.analytics.Analytics,
    /** The facilities, whose stores advance printing reads (printerdetails.AdvancePrinting). */
    @JvmField val facilities: FacilityRepository,
    @JvmField val progressOverlay: CircularProgressOverlayManager = CircularProgressOverlayManager(),
    /** The queue's cloud-print rows (the v2 details page's; none on the v1 screen). */
    @JvmField val printerSettings: CloudPrintRepository? = null,
) : ScreenPresenter<ViewBindingFragment<ViewBinding>, PrintSetupViewModel, ViewBinding>(fragment) {

    /**
     * The v2 details page (printerdetails.PrinterDetailsFragment, a page of the v2 printer home's pager), as
     * printer.details.PrinterDetailsComponent builds it: the same details over the page's own pager of pages.
     * The other arguments serve the page's rows that are not in the build yet (the label printer's
     * onboarding); a label printer's rows are the home's (LabelRows).
     */
    constructor(
        appInfo: AppInfo,
        printerSettings: CloudPrintRepository,
        analytics: AnalyticsTracker,
        progressOverlay: CircularProgressOverlayManager,
        onboarding: PrinterOnboardingRepository,
        facilities: FacilityRepository,
        fragment: PrinterDetailsPageFragment,
        repository: PrinterDetailsRepository,
        cloudPrintSession: Optional<CloudPrintRepository>,
    ) : this(fragment, repository, PrinterDetailsPages(), analytics.sink, facilities, progressOverlay, printerSettings)

    override fun present(viewModel: PrintSetupViewModel, binding: ViewBinding, autoDisposeScope: AutoDisposeScope) {
        val screen = binding as PrinterDetailsScreenBinding
        val details = screen.includeLayoutPrinterDetails
        details.layoutDetails.adapter = pages
        // Until its queue is read the screen holds a printer known by nothing yet.
        if (viewModel.stateLiveData.value == null) {
            val unknown = AggregatedDetailedPrinterState.AggregatedDetailedPrinterStateBuilder().apply {
                supportsRemoteVolumeControl = false; initBits = 0L
                serverConnectivity = PrinterStatusSource.ConnectionState.UNKNOWN; lastServerActivity = Instant.now()
            }.build()
            PrinterWorkflowConsumer(viewModel, -1).accept(SingleValue(unknown))
        }
        viewModel.stateLiveData.observe(autoDisposeScope) { state ->
            val printer = state.getPrinter() ?: return@observe
            viewModel.printerInfo = printer.printerInfo
            details.textPrinterName.text = printer.displayName
            details.textPrinterIdentifier.text = printer.printerIdentifier
            val mapping = printer.printerState.registration
            val station = printer.printerState.stationQueues?.firstOrNull() as PrintTemplateInfo?
            val volume = mapping?.takeIf(::supportsVolumeControl)?.printerInfo?.layout?.options?.volumeSettings?.volume
            pages.submit(listOf(context.getString(statusText(printer.simpleStatus)), PrinterDetailsPages.BasicDetails(station?.version, volume)))
            // A label printer's page of the v2 home offers the home's label template and products.
            val home = fragment.parentFragment as? PrinterHomeFragment
            if (pages.labelRows == null && home != null && PrintContentChecker.isPrintable(printer)) {
                val homeViewModel = ViewModelProvider(home)[homev2.PrinterHomeViewModel::class.java]
                pages.labelRows = { LabelRows(homeViewModel) }
            }
        }
        // The printer's stations (their copy counts) are read once its queue is known. A local printer
        // may have no print queue (no queue id: PrinterTestPrintConsumer prints its test page locally),
        // and then it has no stations either.
        autoDisposeScope.singleScope<Result<*>>().apply(workflowState.refreshMapping() as Single<Result<*>>).subscribe { _ ->
            val queueId = viewModel.queueId ?: return@subscribe
            // The queue's cloud-print rows; a SIM card's only for a printer that, reporting features, has 4G.
            val mapping = viewModel.printerContent
            if (printerSettings != null && mapping != null) {
                pages.navigator = navigator
                val features = mapping.featuresDetail?.supportedFeatures
                autoDisposeScope.observableScope<List<CloudPrintRepository.PrintItem>>()
                    .apply(printerSettings.buildPrintObservable(mapping) as io.reactivex.rxjava3.core.Observable<List<CloudPrintRepository.PrintItem>>)
                    .subscribe { items -> pages.extraItems = items.filter { it.type() != CloudPrintRepository.SourceType.SIM_CARD || features == null || "4G" in features } }
            }
            autoDisposeScope.singleScope<Result<*>>().apply(workflowState.statusRepo.execute(AbstractWorkflowRequest.of(queueId)) as Single<Result<*>>)
                .subscribe { stations ->
                    PrinterWorkflowConsumer(viewModel, 4).accept(stations)
                    // From then on the stations published are a copy count's outcome.
                    autoDisposeScope.observableScope<Result<List<PrintTemplateInfo>>>().apply(viewModel.storeLinksSubject)
                        .subscribe(PrinterDetailsResultConsumer(this, screen))
                }
        }
        pages.listener = object : PrinterDetailsPages.Listener {
            override fun onCopiesChanged(copies: Int?) {
                val binder = DialogUpdatePrintCopyCountBinding.inflate(LayoutInflater.from(context), screen.root, false)
                val dialog = BottomSheetDialog(context)
                dialog.setContentView(binder.root)
                binder.numberPicker.maxValue = context.resources.getInteger(R.integer.printer_print_copy_count_max)
                binder.numberPicker.minValue = context.resources.getInteger(R.integer.printer_print_copy_count_min)
                copies?.let { binder.numberPicker.value = it }
                binder.primaryButton.setOnClickListener(CopyCountClickListener(dialog, binder, copies, this@HomePresenter, screen, autoDisposeScope))
                dialog.show()
            }

            override fun onVolumeChanged(volume: Int) {
                val binder = DialogUpdatePrintVolumeBinding.inflate(LayoutInflater.from(context), screen.root, false)
                val dialog = BottomSheetDialog(context)
                dialog.setContentView(binder.root)
                binder.volumeSlider.value = volume.toFloat()
                binder.volumeSlider.setLabelFormatter { i: Float -> formatVolume(i.toInt()) }
                binder.primaryButton.setOnClickListener(PrinterVolumeClickListener(dialog, binder, volume, this@HomePresenter, screen, autoDisposeScope))
                dialog.show()
            }
        }

        printerdetails.AdvancePrinting(this, viewModel, screen, autoDisposeScope).present()
        details.buttonTestPrint.setOnClickListener {
            PrinterTestPrintConsumer<Unit>(this, autoDisposeScope).accept(Unit)
        }
        autoDisposeScope.observableScope<workflow.WorkflowResult>().apply(viewModel.retrySubject).subscribe { result ->
            if (result.isSuccess) {
                Snackbar.make(screen.root, R.string.printer_test_print_ok, Snackbar.LENGTH_LONG).show()
            } else {
                displayError(screen.root)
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
                // Back to the printers list, built anew so that it reads the printers again.
                navigator.router.navigate(R.id.printers_module, null,
                    NavOptions.Builder().setPopUpTo(R.id.printers_module, true).build())
            } else {
                displayError(screen.root)
            }
        }
    }

    /**
     * The printer's volume can be set remotely when its model is listed with volume control, or its
     * queue speaks a protocol that has it, unless its model is listed without.
     */
    fun supportsVolumeControl(mapping: PrintQueueMapping): Boolean {
        val model = mapping.printerInfo?.layout?.device?.model
        if (model in workflowState.volumeControlAbsentModels) return false
        return model in workflowState.volumeControlModels || mapping.queueProtocol?.name in workflowState.volumeControlProtocols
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

    fun displayError(view: View) = showError(view)

    companion object {
        @JvmStatic
        fun formatVolume(volume: Int): String = "$volume%"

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

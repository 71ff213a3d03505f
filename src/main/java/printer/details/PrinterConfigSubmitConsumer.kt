/*
 * Reacts to each emitted Unit by turning on the presenter's loader, building a printer identifier
 * from the view model's printer content, and navigating to the repairing entry screen with it.
 */
package printer.details

import app.di7.ActionPrinterRepairingEntryDirections
import app.util.TextUtils2
import com.zaldavan.internal.android.network.models.print.PrintLayoutContainer
import com.zaldavan.internal.android.network.models.print.PrintQueueMapping
import com.zaldavan.internal.android.network.models.print.Printer
import com.zaldavan.internal.android.network.models.print.PrinterDevice
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand
import io.reactivex.rxjava3.functions.Consumer

class PrinterConfigSubmitConsumer<T> constructor(
     presenter: HomePresenter,
     printerState: PrintSetupViewModel
) : Consumer<Unit> {
    val presenter: HomePresenter
    val printerState: PrintSetupViewModel
    override fun accept(o: Unit) {
        presenter.printerLoader.setLoading(true)
        val printerContent: PrintQueueMapping? = printerState.getPrinterContent()
        val layout: PrintLayoutContainer? = if (printerContent == null) null else printerContent.getLayout()
        val printer: Printer? = if (layout == null) null else layout.printer()
        // Each step yields null when the previous one did, so printerDevice is null if any link in
        // the chain is missing.
        val printerDevice: PrinterDevice? = if (printer == null) null else printer.device()
        val stableUid: String?
        stableUid = if (TextUtils2.isEmpty(printerDevice?.vendor())) {
            printerDevice?.id()
        } else {
            "${printerDevice?.vendor()}:${printerDevice?.id() ?: ""}"
        }
        // A missing facility becomes an empty facility id.
        val facility: Facility? = presenter.facilityStore().state().selectedFacility()
        val navDirections = ActionPrinterRepairingEntryDirections(
            PrinterBrand.OTTER,
            facility?.facilityId ?: "",
            stableUid,
            printerDevice?.model()
        )
        presenter.navigator.navController.navigate(navDirections)
    }

    init {
        this.presenter = presenter
        this.printerState = printerState
    }
}

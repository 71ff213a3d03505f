package peltedor

import android.location.LocationManager
import app.dialog2.OneClickWifiSelectedPresenter
import app.printer.entrance.ActionToQRScanTutorial
import app.printer.entrance.BluetoothSelectConsumer
import app.printer.entrance.EntranceSelectionFragmentArgs
import app.printer.entrance.EntranceSelectionPresenter
import app.printer.entrance.EntranceSelectionViewModel
import app.printer.entrance.SheetStateSupplier
import app.printer8.PrinterPairTutorialSheet
import autodispose2.ObservableSubscribeProxy
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.DelegatingBackCallback
import com.zaldavan.internal.android.arch.ViewLifecycleObserver
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber
import ui.binding.CardGridBinding

/**
 * The pairing entrance's card clicks (R8 grouped them in one consumer; [kind] tells them apart):
 * 3 is the Bluetooth card, 4 the Wi-Fi card. The 4G card is handled in the presenter.
 */
class SubscriptionHandler : Consumer<Any> {
    private val presenter: EntranceSelectionPresenter
    private val binding: CardGridBinding
    private val scope: AutoDisposeScope?
    private val args: EntranceSelectionFragmentArgs
    private val kind: Int

    constructor(presenter: EntranceSelectionPresenter, binding: CardGridBinding, scope: AutoDisposeScope, args: EntranceSelectionFragmentArgs, kind: Int) {
        this.presenter = presenter; this.binding = binding; this.scope = scope; this.args = args; this.kind = kind
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(presenter: EntranceSelectionPresenter, viewModel: EntranceSelectionViewModel, binding: CardGridBinding, args: EntranceSelectionFragmentArgs, kind: Int) {
        this.presenter = presenter; this.binding = binding; this.scope = null; this.args = args; this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(click: Any) {
        when (kind) {
            3 -> {
                // The Bluetooth printer's (SPRT LH588) power-on and pairing steps, then the Bluetooth scan
                // when the sheet is finished or skipped (BluetoothSelectConsumer closes it).
                val sheet = PrinterPairTutorialSheet(presenter.context, binding.rootView,
                    OneClickWifiSelectedPresenter.tutorialSteps(CloudPrinterModel.SPRT_LH588.instructions),
                    presenter.analyticsProvider, "BLUETOOTH")
                (scope!!.observableScope<Any>().apply(sheet.onFinished.hide() as io.reactivex.rxjava3.core.Observable<Any>) as ObservableSubscribeProxy<Any>)
                    .subscribe(BluetoothSelectConsumer(presenter, sheet, args, 0))
                (scope.observableScope<Any>().apply(sheet.onSkipped.hide() as io.reactivex.rxjava3.core.Observable<Any>) as ObservableSubscribeProxy<Any>)
                    .subscribe(BluetoothSelectConsumer(presenter, sheet, args, 1))
                sheet.show()
                // Back steps through the sheet's pages while it shows.
                presenter.viewLifecycleOwnerLiveData.observe(presenter.fragment,
                    ViewLifecycleObserver(presenter, DelegatingBackCallback(presenter, SheetStateSupplier(sheet, 0)), 0))
            }
            else -> {
                // Wi-Fi pairing needs the phone's location service (the Wi-Fi scan reads it); without it
                // a warning stays until dismissed.
                val location = presenter.context.getSystemService(LocationManager::class.java)
                if (!location.isLocationEnabled) {
                    Timber.tag("EntranceSelection").d("The phone location service is disabled")
                    val snackbar = Snackbar.make(binding.rootView, R.string.printer_wifi_pairing_location_disabled, Snackbar.LENGTH_INDEFINITE)
                    presenter.snackbar = snackbar
                    snackbar.setAction(R.string.button_dismiss) { snackbar.dismiss() }
                    snackbar.show()
                    return
                }
                presenter.tracker.trackPairTypeSelected("Wi-Fi")
                // A Wi-Fi printer is not on the network yet: the serial-number step says so.
                presenter.navigator.navigate(ActionToQRScanTutorial(args.facilityId, args.serialNumber, args.manufactureModelName, false))
            }
        }
    }
}

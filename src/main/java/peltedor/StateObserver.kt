/*
 * Renders one of several screen states from a LiveData emission and chooses the branch by kind.
 * The branches cover an order feed for a facility, printer serial number validation, manual and
 * selected Wi-Fi pairing, cloud printer connection progress, and otherwise the payment screen.
 * Each branch casts the stored presenter and the three untyped arguments to the types its screen
 * needs, so the constructor and argument order must match the kind or the first emission throws
 * ClassCastException. The facility branch also rebuilds its click and refresh subscriptions and
 * ends the earlier ones through a shared subject.
 */
package peltedor

import app.analytics.AnalyticsTracker
import androidx.lifecycle.Observer
import autodispose2.ObservableSubscribeProxy
import checks.ViewModels
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand
import com.zaldavan.otter.mobile.screen.payment.payment.PaymentPresenter
import com.zaldavan.otter.mobile.screen.payment.payment.PaymentViewModel
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import app.outcome.Facility2
import feedsactions.StateObserverCallback
import app.ui.binding.ScopeHolder
import app.facilities.ClickDispatcher
import feedsmodel.PelteDorViewModel
import intervals.IntervalFunction
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import maps.MapUtils
import oneclickwifi.OneClickWifiManualToBluetoothAction
import app.dialog2.OneClickWifiPresenter
import app.dialog2.OneClickWifiSelectedPresenter
import app.dialog2.OneClickWifiSelectedToBluetoothAction
import app.dialog2.OneClickWifiViewModel
import app.permission.PermissionResultsListener
import app.dialog2.PrinterWifiViewModel
import app.dialog2.SnackbarDismissClickListener
import app.ui.binding2.PaymentBinding
import payment2.PaymentMatchPredicate
import payment2.PaymentMethodItem
import payment2.PaymentMethodMapper
import com.zaldavan.internal.android.arch.Navigator
import paymentsink.PaymentMethodSink
import ui.binding.ManualSelectBinding
import ui.binding.TextInputFormBinding
import printerbinding.RalteDexBinding
import ui.binding.WifiSelectedBinding
import printercallback.CallbackModel
import app.printer.qrscantutorial.ActionQRScanTutorialFragmentToPrinterModelSelectorFragment
import app.printer.qrscantutorial.PrinterQRScanTutorialAction
import app.printer.qrscantutorial.PrinterQRScanTutorialClickListener
import app.printer.qrscantutorial.PrinterSerialNumberModel
import app.printer.qrscantutorial.PrinterSerialNumberPresenter
import app.dispatch2.MultiCallback
import androidx.viewbinding.ViewBinding
import no.OrderRefreshIntervalProperty
import sinks.SinkUtil
import timber.log.Timber
import view2.ViewClicks
import error.ActionOneClickPairingSuccessToOneClickFindWifiFailed
import error.ActionOneClickPairingSuccessToOneClickPairingFail
import error.ActionRalteDexToOneClickPairingSuccess
import error.CloudPrinterWifiViewModel
import error.RalteDexPresenter
import printer.sdk.PrintFunction
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.stream.Collectors

/**
 * One Observer type serves every screen; the presenter and arguments are stored untyped and only
 * resolved inside onChanged, so construction itself checks nothing about them.
 */
class StateObserver : Observer<Any?> {
    // Selects which screen's state this observer renders
    @JvmField
    val kind: Int

    @JvmField
    val presenter: ScreenPresenter

    /**
     * Holds the view model from the first constructor or the binding from the second; kinds 1 to 4
     * read it as a view model, while kind 0 reads it as a ScopeHolder and the payment branch as a
     * PaymentBinding.
     */
    @JvmField
    val firstArg: Any

    /**
     * Holds the binding from the first constructor or the fourth argument from the second; kind 0
     * reads it as a FeedsRequest and the payment branch as a Navigator.
     */
    @JvmField
    val secondArg: Any

    /**
     * Holds the scope from the first constructor or any collaborator from the second; kinds 0 to 2
     * read it as an AutoDisposeScope and the payment branch as a PaymentMethodSink.
     */
    @JvmField
    val collaborator: Any

    // Signals a new facility so the previous facility's subscriptions end
    private val facilityChanges: PublishSubject<Any> = PublishSubject.create()

    /**
     * Stores the arguments in the view model, binding and scope order that the printer pairing
     * kinds cast them back from.
     */
    constructor(
        presenter: ScreenPresenter,
        viewModel: LifecycleViewModel,
        binding: ViewBinding,
        scope: AutoDisposeScope,
        kind: Int,
    ) {
        this.kind = kind
        this.presenter = presenter
        this.firstArg = viewModel
        this.secondArg = binding
        this.collaborator = scope
    }

    /**
     * Stores the binding first and keeps the other two arguments untyped; kind 0 needs a
     * ScopeHolder, a scope and a FeedsRequest here, and the payment branch needs a PaymentBinding,
     * a PaymentMethodSink and a Navigator.
     */
    constructor(
        presenter: ScreenPresenter,
        binding: ViewBinding,
        collaborator: Any,
        secondArg: Any,
        kind: Int,
    ) {
        this.kind = kind
        this.presenter = presenter
        this.firstArg = binding
        this.collaborator = collaborator
        this.secondArg = secondArg
    }

    /**
     * Each branch casts value to its own screen's state type; a value of another type throws
     * ClassCastException, and only kind 0 accepts a null value, which it ignores.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val p0 = presenter as PelteDorPresenter2
                var s = firstArg as ScopeHolder
                val scope = collaborator as AutoDisposeScope
                val viewStateModel = secondArg as FeedsRequest
                val vs = value as Facility2?
                if (vs == null) {
                    return
                }
                s.facilityName.text = vs.name()
                s.feedTypeLabel.setOnClickListener(ClickDispatcher(2, p0))
                val getterWrapper = p0.feedsViewModel
                s.feedTypeLabel.setText(
                    when (getterWrapper.feedType()) {
                        PelteDorViewModel.FeedType.HISTORY -> R.string.order_feeds_order_list_history
                        PelteDorViewModel.FeedType.SCHEDULED -> R.string.order_feeds_order_list_scheduled
                        else -> R.string.order_feeds_order_list_active
                    }
                )
                s.refreshLayout.setOnRefreshListener(MultiCallback(4, p0))

                val callback = PrinterWifiUpdater(vs, scope, s, p0, viewStateModel)
                // When the presenter holds restored state, PrinterWifiUpdater is run with it for
                // this facility before the new subscriptions start.
                p0.restoredState.ifPresent(callback)

                // Emitting before the subscriptions below are created ends only the click and
                // refresh streams of the previous facility; the subject replays nothing, so the
                // streams created next are not ended by this value.
                facilityChanges.onNext(vs)
                val source = ViewClicks.throttledClicks(s.actionButton).takeUntil(facilityChanges)
                val clicks = scope.autoDispose().bind(source) as ObservableSubscribeProxy<*>
                // Throttled action-button clicks reach StateObserverCallback with code 11 until
                // the next facility is emitted or the scope disposes the subscription.
                clicks.subscribe(StateObserverCallback(11, p0, scope))

                val computation = Schedulers.b
                // For the full orders feed, only values pushed on presenter.refreshes drive
                // reloads; every other feed type also gets the configured interval, which is read
                // from both the normal and the downgrade refresh properties.
                val isFull = p0.feedsViewModel.feedType() == PelteDorViewModel.FeedType.FULL_ORDERS_FEEDS
                var refreshes: Observable<*> = p0.refreshes
                // Periodic refresh is merged in unless the full orders feed is shown
                if (!isFull) {
                    val refreshIntervalType =
                        p0.refreshConfig.intervals(
                            OrderRefreshIntervalProperty.ORDER_REFRESH_INTERVAL,
                            OrderRefreshIntervalProperty.DOWNGRADE_ORDER_REFRESH_INTERVAL
                        ).E(IntervalFunction(22, computation)).D(Schedulers.c)
                    refreshes = Observable.w(refreshes, refreshIntervalType)
                }
                val handle2 = scope.autoDispose()
                val refreshProxy = handle2.bind(refreshes.takeUntil(facilityChanges)) as ObservableSubscribeProxy<*>
                // OrderListSubscriber is built with this facility and request, so every refresh
                // signal it receives reloads the facility that created the subscription.
                val subscriber = OrderListSubscriber(p0, viewStateModel, s, scope, vs, 0)

                refreshProxy.subscribe(subscriber)

                val log = Timber.Forest
                log.tag("PelteDorPresenter")
                log.a("Facility changed %s", vs)
                val facilityExternalName = vs.externalName()
                val facilityStores = vs.stores()
                // An initial load runs right away with the facility's external name and stores,
                // instead of waiting for the first refresh signal.
                p0.loadOrders(
                    scope,
                    s,
                    p0.feedsViewModel.feedType(),
                    viewStateModel,
                    facilityExternalName,
                    facilityStores
                )
                s.facilityName.setText(vs.name())
                return
            }
            1 -> {
                val p0 = presenter as PrinterSerialNumberPresenter
                val vm = firstArg as PrinterSerialNumberModel
                val binding = secondArg as TextInputFormBinding
                val scope = collaborator as AutoDisposeScope
                val state = value as PrinterSerialNumberModel.ViewState

                val errorRoot = binding.rootLayout
                val retryCount = state.retryCount()
                // retryCount is passed to Snackbar.make as a string resource id, so 0 means no
                // message; any other value is shown with duration -2, which is LENGTH_INDEFINITE,
                // and a dismiss action.
                if (retryCount == 0) {
                    p0.errorSnackbar?.b(3)
                } else {
                    p0.errorSnackbar = Snackbar.make(errorRoot, retryCount, -2)
                    p0.errorSnackbar.l(p0.context.getResources().getColor(R.color.redSurface, null))
                    p0.errorSnackbar.m(p0.context.getResources().getColor(R.color.colorOnRedSurface, null))
                    p0.errorSnackbar.setAction(
                        R.string.button_dismiss,
                        PrinterQRScanTutorialClickListener(p0, 1)
                    )
                    p0.errorSnackbar.n()
                }
                val circularProgressOverlayManager = p0.progressOverlay
                // The overlay is hidden on every emission and shown again only for SENDING, so
                // every other state leaves it hidden.
                circularProgressOverlayManager.hideOverlay()
                if (state.state() == PrinterSerialNumberModel.ValidationState.SENDING) {
                    circularProgressOverlayManager.showOverlay(
                        binding.rootLayout,
                        scope,
                        R.string.text_connecting_status
                    )
                }
                if (state.state() == PrinterSerialNumberModel.ValidationState.SERIAL_NUMBER_VALIDATED) {

                    val printerType = p0.modelFormatter.format(vm.printers)
                    // Only the text before the first comma is used as the serial for navigation,
                    // so "A12,B34" becomes "A12", while the tracking call below still gets the
                    // full string.
                    val r4 = if (state.serialNumber().contains(",")) state.serialNumber().split(",")[0] else state.serialNumber()

                    val p02 = p0.pairingTracker
                    // Labels follow the view model flags: isRepairing gives "BLUETOOTH-TO-WiFi",
                    // otherwise "Wi-Fi", and showRepair gives "auto", otherwise "manual"; an empty
                    // reason and true differ from the error path's "printer_number_error" and
                    // false.
                    p02.trackTwo(
                        if (vm.isRepairing) "BLUETOOTH-TO-WiFi" else "Wi-Fi",
                        if (vm.showRepair) "auto" else "manual",
                        state.serialNumber(),
                        "",
                        true
                    )
                    p0.navigation.router.navigate(
                        ActionQRScanTutorialFragmentToPrinterModelSelectorFragment(
                            PrinterBrand.OTTER,
                            state.deviceId(),
                            r4,
                            printerType,
                            vm.showRepair,
                            vm.isRepairing,
                            vm.isValidated
                        )
                    )
                    // After navigating, a RESET action is sent with the current view state, but
                    // only when a current view state exists.
                    vm.viewState.current()?.let {
                        vm.actions.accept(PrinterQRScanTutorialAction(it, PrinterSerialNumberModel.Action2.RESET))
                    }
                    return
                }
                // States other than SERIAL_NUMBER_VALIDATED and ERROR stop here, with only the
                // snackbar and overlay updated.
                if (state.state() != PrinterSerialNumberModel.ValidationState.ERROR) {
                    return
                }
                p0.pairingTracker.trackTwo(
                    if (vm.isRepairing) "BLUETOOTH-TO-WiFi" else "Wi-Fi",
                    if (vm.showRepair) "auto" else "manual",
                    state.serialNumber(),
                    "printer_number_error",
                    false
                )
                return
            }
            2 -> {
                val p0 = presenter as OneClickWifiPresenter
                val vm = firstArg as OneClickWifiViewModel
                val binding = secondArg as ManualSelectBinding
                val scope = collaborator as AutoDisposeScope
                val viewState = value as OneClickWifiViewModel.ViewState
                val log = Timber.Forest
                log.tag("OneClickWifiManual")
                log.a("STATE: %s", viewState.state())
                // Arguments must be present before any state is handled, because both the printer
                // model used in analytics and the Bluetooth navigation read them.
                ViewModels.requireNonNull(vm.arguments, "Arguments is not preloaded.")
                val arguments = vm.arguments
                val printer = arguments.model()
                // Ordinal 0 and any ordinal above 5 do nothing beyond the log line.
                when (viewState.state().ordinal) {
                    1 -> {
                        p0.progressOverlay.showOverlay(
                            binding.rootLayout,
                            scope,
                            R.string.printer_wifi_pairing_auto_connect_configuring
                        )
                        return
                    }
                    2 -> {
                        // Success resets the poll counter to 0, so a later run of ordinal-4 states
                        // gets the full retry budget; success is then recorded through both
                        // tracking calls.
                        p0.retryCount.set(0)
                        AnalyticsTracker.trackPairing(p0.analytics, printer, MapUtils.of("result", "success"))
                        p0.pairingTracker.track("manual", "", true)
                        AnalyticsTracker.trackEvent(
                            p0.analytics,
                            "printer_pairing_result",
                            printer,
                            MapUtils.of("result", "success"),
                            "manual"
                        )
                        val wifi = vm.wifiRepository
                        // A 1000 ms timer and a PrintFunction over the Wi-Fi repository, network
                        // name and credentials are combined into one source bound to the scope,
                        // and its results go to PermissionResultsListener for the view model.
                        val timer = Observable.H(1000L, TimeUnit.MILLISECONDS, Schedulers.b)
                        val send =
                            PrintFunction(2, wifi, p0.networkName, p0.credentials)
                        val delayedSend = io.reactivex.rxjava3.internal.operators.observable.a0_2(timer, send)
                        (scope.autoDispose()
                            .bind(delayedSend) as ObservableSubscribeProxy<*>)
                            .subscribe(
                                PermissionResultsListener(
                                    vm,
                                    1
                                )
                            )
                        return
                    }
                    3 -> {
                        p0.pairingTracker.track("manual", "send_wifi_info_error", false)
                        AnalyticsTracker.trackPairing(p0.analytics, printer, MapUtils.of("result", "failure"))
                        AnalyticsTracker.trackEvent(
                            p0.analytics,
                            "printer_pairing_result",
                            printer,
                            MapUtils.of("result", "failure"),
                            "manual"
                        )
                        // Failure records the send_wifi_info_error reason, shows the view state's
                        // own error message and hides the configuring overlay.
                        p0.showError(binding.rootLayout, viewState.errorMessage())
                        p0.progressOverlay.hideOverlay()
                        return
                    }
                    4 -> {
                        // Poll again after one second, at most 30 times
                        if (p0.retryCount.getAndIncrement() < 30) {
                            val wifi2 = vm.wifiRepository
                            val timer2 = Observable.H(1000L, TimeUnit.MILLISECONDS, Schedulers.b)
                            val send23 =
                                PrintFunction(2, wifi2, p0.networkName, p0.credentials)
                            val delayedSend2 = io.reactivex.rxjava3.internal.operators.observable.a0_2(timer2, send23)
                            (scope.autoDispose()
                                .bind(delayedSend2) as ObservableSubscribeProxy<*>)
                                .subscribe(
                                    PermissionResultsListener(
                                        vm,
                                        1
                                    )
                                )
                            return
                        }
                        p0.showError(binding.rootLayout, R.string.printer_no_wifi_to_attach)
                        p0.progressOverlay.hideOverlay()
                        return
                    }
                    5 -> {
                        // The saved SSID and password are handed to the Bluetooth step along with
                        // the model, MAC address and device name.
                        p0.navigation.router.navigate(
                            OneClickWifiManualToBluetoothAction(
                                arguments.model(),
                                arguments.macAddress(),
                                arguments.deviceName(),
                                arguments.wifiSsid(),
                                arguments.wifiPassword()
                            )
                        )
                    }
                }
            }

            3 -> {
                val ts = presenter as OneClickWifiSelectedPresenter
                val vm = firstArg as PrinterWifiViewModel
                val binding = secondArg as WifiSelectedBinding
                val state = value as PrinterWifiViewModel.ConnectionUiState

                val viewLogger = Timber.Forest
                viewLogger.tag("OneClickWifiSelected")
                viewLogger.a("STATE: %s", state.connectionState())

                state.printerModel()
                val currentNetwork = state.wifiInfo()
                val str10 =
                    if (currentNetwork != null) currentNetwork.ssid else ""

                binding.ssidText.setText(str10)

                val passwordText = binding.passwordInput.text
                val textValue = if (passwordText != null) passwordText.toString() else ""
                // The field is overwritten only while the state's password still equals the
                // prefilled one and the field shows something else; for example, prefilled "abc"
                // and an empty field give "abc" with the cursor at 3.
                if (Objects.equals(
                        state.password(),
                        state.prefilledPassword()
                    ) && !Objects.equals(state.prefilledPassword(), textValue)
                ) {
                    binding.passwordInput.setText(state.prefilledPassword())
                    binding.passwordInput.setSelection(state.prefilledPassword().length)
                }

                // The snackbar and overlay are cleared on each emission, so an error snackbar is
                // shown only for the current UNKNOWN_SSID state.
                ts.errorSnackbar?.b(3)
                ts.progressOverlay.hideOverlay()
                if (currentNetwork != null) {
                    val h3 = state.connectionState()
                    if (h3 == PrinterWifiViewModel.ConnectionState.UNKNOWN_SSID) {
                        // errorMessage is used as a string resource id, where 0 means there is no
                        // message to show.
                        if (state.errorMessage() == 0) {
                            ts.errorSnackbar?.b(3)
                        } else {
                            ts.errorSnackbar =
                                Snackbar.make(binding.rootLayout, state.errorMessage(), -2)
                            ts.errorSnackbar.l(
                                ts.context.getResources()
                                    .getColor(R.color.redSurface, null)
                            )
                            ts.errorSnackbar.m(
                                ts.context.getResources()
                                    .getColor(R.color.colorOnRedSurface, null)
                            )
                            ts.errorSnackbar.setAction(
                                R.string.button_dismiss,
                                SnackbarDismissClickListener(ts, 1)
                            )
                            ts.errorSnackbar.n()
                        }
                    }

                    if (h3 == PrinterWifiViewModel.ConnectionState.NAVIGATE_TO_BLUETOOTH_SETUP_PAGE) {
                        // A missing MAC address is sent as an empty string, and onNavigated is
                        // called right after the navigation to tell the view model the Bluetooth
                        // step was taken.
                        val macAddress = state.macAddress() ?: ""
                        val e3 = state.printerModel()
                        val state2 =
                            state.deviceId()
                        ts.navigation.router.navigate(
                            OneClickWifiSelectedToBluetoothAction(
                                e3, state2, state.deviceName(), currentNetwork.ssid, state.password(), macAddress
                            )
                        )
                        vm.onNavigated()
                    }
                }
                return
            }
            4 -> {
                val p0 = presenter as RalteDexPresenter
                val vm = firstArg as CloudPrinterWifiViewModel
                val binding = secondArg as RalteDexBinding
                val wifiConnectEvent = value as CloudPrinterWifiViewModel.WifiConnectEvent
                // Pairing arguments may be null; in that case each status only updates the text,
                // with no navigation and no analytics.
                val n = vm.pairingArguments

                // Ordinals 0 to 7 and 9 to 12 each set a status text; ordinal 8 and any other
                // value leave the text unchanged.
                when (wifiConnectEvent.status().ordinal) {
                    0 -> {
                        binding.statusText.setText(R.string.begin_connecting_cloud_printer_wifi)
                        return
                    }
                    1 -> {
                        binding.statusText.setText(R.string.success_connecting_cloud_printer_wifi)
                        return
                    }
                    // A Wi-Fi connect failure goes to the find-Wi-Fi-failed screen without logging
                    // analytics, unlike ordinals 3 and 6.
                    2 -> {
                        binding.statusText.setText(R.string.fail_connecting_cloud_printer_wifi)
                        if (n != null) {
                            p0.navigation.router.navigate(
                                ActionOneClickPairingSuccessToOneClickFindWifiFailed(
                                    n.printerModel(),
                                    n.serialNumber(),
                                    n.deviceName()
                                )
                            )
                        }
                        return
                    }
                    3 -> {
                        binding.statusText.setText(R.string.fail_connecting_cloud_printer_wifi)
                        if (n != null) {
                            // The logged failure_reason is connect_device_error here and
                            // wifi_error for ordinal 6; both then go to the pairing-fail screen
                            // with the mapped error message and the saved SSID and password.
                            p0.analytics.logEvent(
                                "printer_pair_finish_pairing",
                                MapUtils.of(
                                    "pair_type", vm.pairType(),
                                    "device_model", n.printerModel().modelName,
                                    "result", "failure",
                                    "failure_reason", "connect_device_error"
                                )
                            )
                            p0.navigation.router.navigate(
                                ActionOneClickPairingSuccessToOneClickPairingFail(
                                    n.printerModel(),
                                    n.serialNumber(),
                                    CallbackModel.toMessage(wifiConnectEvent.error()),
                                    n.deviceName(),
                                    n.ssid(),
                                    n.password()
                                )
                            )
                        }
                        return
                    }
                    4 -> {
                        binding.statusText.setText(R.string.begin_config_wifi)
                        return
                    }
                    5 -> {
                        binding.statusText.setText(R.string.success_config_wifi)
                        return
                    }
                    6 -> {
                        binding.statusText.setText(R.string.fail_config_wifi)
                        if (n != null) {
                            p0.analytics.logEvent(
                                "printer_pair_finish_pairing",
                                MapUtils.of(
                                    "pair_type", vm.pairType(),
                                    "device_model", n.printerModel().modelName,
                                    "result", "failure",
                                    "failure_reason", "wifi_error"
                                )
                            )
                            p0.navigation.router.navigate(
                                ActionOneClickPairingSuccessToOneClickPairingFail(
                                    n.printerModel(),
                                    n.serialNumber(),
                                    CallbackModel.toMessage(wifiConnectEvent.error()),
                                    n.deviceName(),
                                    n.ssid(),
                                    n.password()
                                )
                            )
                        }
                        return
                    }
                    7 -> {
                        binding.statusText.setText(R.string.checking_network_connectivity)
                        return
                    }
                    9 -> {
                        binding.statusText.setText(R.string.success_wifi_availability_check)
                        return
                    }
                    10 -> {
                        binding.statusText.setText(R.string.begin_attach_printer)
                        return
                    }
                    11 -> {
                        binding.statusText.setText(R.string.success_attach_printer)
                        if (n != null) {
                            // Attach success passes the autoConnect and isRepairing flags to the
                            // success screen, along with the event error converted by
                            // CallbackModel.toMessage.
                            p0.navigation.router.navigate(
                                ActionRalteDexToOneClickPairingSuccess(
                                    n.printerModel(),
                                    n.serialNumber(),
                                    CallbackModel.toMessage(wifiConnectEvent.error()),
                                    n.deviceName(),
                                    vm.autoConnect,
                                    n.isRepairing()
                                )
                            )
                        }
                        return
                    }
                    12 -> {
                        binding.statusText.setText(R.string.fail_attach_printer)
                        // Visibility 0 is View.VISIBLE, so the retry button appears after an
                        // attach failure.
                        binding.retryButton.visibility = 0
                        return
                    }
                    else -> {}
                }
                return
            }

            else -> {
                // Any kind other than 0 to 4 renders the payment screen.
                val p0 = presenter as PaymentPresenter
                val binding = firstArg as PaymentBinding
                val paymentMethodSink = collaborator as PaymentMethodSink
                val navigator = secondArg as Navigator
                val state = value as PaymentViewModel.ViewState

                val log = Timber.Forest
                log.tag("PaymentPresenter")
                log.a("STATE: %s", state.state())

                val paymentState = state.state()
                val orderData = state.paymentData()

                // Loading covers both fetching payment data and placing the order; the progress
                // bar is VISIBLE (0) during either and GONE (8) otherwise.
                val loading = paymentState == PaymentViewModel.PaymentState.LOADING_PAYMENT_DATA || paymentState == PaymentViewModel.PaymentState.PLACING_ORDER

                binding.progressBar.setVisibility(if (loading) 0 else 8)

                var enabled = true
                if (orderData != null) {
                    binding.amountText.setText(orderData.formattedAmount())
                    val selectedId = orderData.selectedPaymentMethodId()
                    val paymentMethods = orderData.paymentMethods()
                    // An empty method list submits nothing to the sink and changes no selection.
                    if (!paymentMethods.isEmpty()) {
                        var outputs = paymentMethods.stream().map(PaymentMethodMapper(0)).collect(Collectors.toList())

                        SinkUtil.submit(paymentMethodSink, outputs)
                        // The first mapped item matching the selected id is chosen; with no match,
                        // Navigator.selectPosition is called with 0 and 6, and a match that is not
                        // selectable gets no selection change.
                        val optionalFirst = outputs.stream().filter(PaymentMatchPredicate(1, selectedId)).findFirst()
                        if (!optionalFirst.isPresent) {
                            Navigator.selectPosition(navigator, 0, 6)
                        } else {
                            val paymentMethodItem2 = optionalFirst.get() as PaymentMethodItem
                            if (paymentMethodItem2.isSelectable()) {
                                paymentMethodItem2.selected = true
                                navigator.selectionListener?.onSelected(paymentMethodItem2, true)
                            }
                        }
                    }
                }
                // The pay button is disabled while loading or after payment data failed to load,
                // but it stays enabled after FAILED_TO_PLACE_ORDER.
                if (loading || paymentState == PaymentViewModel.PaymentState.FAILED_TO_LOAD_PAYMENT_DATA) {
                    enabled = false
                }
                binding.payButton.setEnabled(enabled)
                // Both failure states show the same general payment error.
                if (paymentState == PaymentViewModel.PaymentState.FAILED_TO_LOAD_PAYMENT_DATA || paymentState == PaymentViewModel.PaymentState.FAILED_TO_PLACE_ORDER) {
                    p0.showError(binding.rootLayout, R.string.payment_general_error)
                }
                return
            }
        }
    }
}

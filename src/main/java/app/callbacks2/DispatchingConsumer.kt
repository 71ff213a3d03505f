/*
 * Dispatches one RxJava callback to one of 29 numbered handlers or a fallback, chosen by the
 * integer kind fixed at construction. Each handler casts the stored receiver and argument, and
 * usually the emitted value too, to the types it expects. It then forwards to printer drivers,
 * property import and export tracking, screen navigation, analytics events, Wi-Fi pairing, MQTT
 * restart replies or gateway error handling. The instance holds no mutable state, so it can
 * receive any number of values, and each call depends only on the three fields and the value
 * passed in.
 */
package app.callbacks2

import analytics.Analytics
import analytics.EventBuilder
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.widget.ViewPager2
import app.config.AppInfo
import app.dialog2.OneClickPairingPresenter
import app.dialog2.OneClickWifiSelectedPresenter
import app.dialog2.OneClickWifiSelectedToBluetoothAction
import app.dialog2.OneClickWifiSelectedToManualSelectAction
import app.dialog2.PrinterWifiViewModel
import app.dialog2.SnackbarClickListener
import app.dialog2.ToRalteDexFragmentAction
import app.gateway.TgsConnectionManager
import app.gateway.TgsNotificationHandler
import app.network2.TopDomainResolver
import app.order2.SuccessEventAd
import app.print.dialog.PrintSelectionDialog
import app.printer.PrinterFilter
import app.printer.config.ConfigStorage
import app.printer.entrance.ActionToQRScanTutorial
import app.printer.entrance.EntranceSelectionFragmentArgs
import app.printer.entrance.EntranceSelectionPresenter
import app.printer.qrscantutorial.ActionQRScanTutorialFragmentToQRScanFragment
import app.printer.qrscantutorial.PrinterQRScanTutorialAction
import app.printer.qrscantutorial.PrinterSerialNumberModel
import app.printer.qrscantutorial.PrinterSerialNumberPresenter
import app.support.ChatHelper
import binding.BrandEditBinding
import app.raltedex.MqttRestartCallback
import auth.CSSAccountState
import ui.binding.ToolbarLottieBinding
import com.zaldavan.android.internal.messaging.Message
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.config.PropertyException
import com.zaldavan.internal.android.config.storage.overrides.DevicePropertyImporter
import com.zaldavan.internal.android.csds.MaterialLoadingButton
import com.zaldavan.internal.android.tgs.TgsState
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.CardReaderDiscoveryError
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.CardReaderDiscoveryFragment
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.CardReaderDiscoveryPresenter
import com.zaldavan.otter.mobile.screen.brandedit.BrandEditPresenter
import com.zaldavan.otter.mobile.screen.message.MessagePresenter
import com.zaldavan.otter.mobile.screen.normezo.NormeZoPresenter
import com.epson.epos2.printer.EpsonExtendedFirmwareInfo
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import directions.BrandEditDirections
import epson.locator.Locator
import androidx.navigation.NavDeepLinkRequest
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.single.SingleCreate
import com.google.common.collect.ImmutableMap
import java.net.SocketTimeoutException
import java.util.Collections
import java.util.Objects
import matchers.ValueMatcher
import peltedor.PelteDorPresenter2
import peltedor.PelteDorViewModel
import peltedor.PrepAction
import result.Result
import printer.dependencies.PrintDependencies
import printer.instructions.NavigateToTalraRoAction
import printer.instructions.PrinterConnectionInstructionsPresenter
import printer.instructions.PrinterConnectionInstructionsViewModel
import printer.rongta.BluetoothConnector
import printer.rongta.RongtaPrinterSdk
import printer.wifi.MqttPrinterWifi
import printer.wifi.WifiSupportUtils
import welvivik.WelviVikPresenter
import s70.i0_2
import sink.MutableSink
import sinkutil.SinkUtil
import snackbar.SnackbarFactory
import status.ReadStatus
import textformat.TextFormatter
import textutils.TextUtils2
import timber.log.Timber

/**
 * Consumer shared by several callers; [kind] selects which handler runs
 * with the captured [receiver] and [argument].
 */
class DispatchingConsumer(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Consumer<Any?> {

    /**
     * Each kind expects fixed types for receiver, argument and value, and the casts below throw
     * ClassCastException on a mismatch. Any kind outside 0..28 falls through to the final branch,
     * which treats the receiver as NormeZoPresenter.
     */
    override fun accept(value: Any?) {
        // Branches do not fall through. Exactly one runs per call, and a cast that fails throws
        // before any side effect of the later steps in that branch.
        when (kind) {
            0 -> {
                val reader = this.receiver as EpsonFirmwareReader
                val info = this.argument as PrinterInfo
                // A null value is accepted here and stored as null firmware info; the read is
                // still marked as a success.
                val firmwareInfo = value as EpsonExtendedFirmwareInfo?
                Timber.tag("EpsonFirmwareReader")
                Timber.d("[%s] Read firmware for printer.", info.instanceId())
                val builder = FirmwareResult.Builder()
                builder.status = ReadStatus.SUCCESS
                // Clears the bit with value 1 from initBits once status is set. If initBits held
                // 3, it now holds 2.
                builder.initBits = builder.initBits and 1L.inv()
                builder.firmwareInfo = firmwareInfo
                val printerInfo = reader.printer.printerInfo
                // Throws NullPointerException with the message "printerInfo" when the reader's
                // printer has no info. When that happens, nothing reaches the relay.
                Objects.requireNonNull(printerInfo, "printerInfo")
                builder.printerInfo = printerInfo
                // Clears the bit with value 2 after printerInfo is assigned. Continuing the
                // example, 2 becomes 0 before build() runs.
                builder.initBits = builder.initBits and 2L.inv()
                val result = builder.build()
                // The built result goes out only through the reader's relay; this consumer returns
                // nothing.
                reader.results.relay.accept(result)
            }
            1 -> {
                val locator = this.receiver as Locator
                val filter = this.argument as PrinterFilter
                // Forwards the filter to the locator's listener unchanged; the emitted value is
                // not read.
                locator.listener.onStartFinding(filter)
            }
            2 -> {
                val connector = this.receiver as BluetoothConnector
                val device = this.argument as BluetoothDevice
                // Completes setup for the captured device. The emitted value only triggers the
                // call.
                connector.finishPrinterSetup(device)
            }
            3 -> {
                val printer = this.receiver as RongtaPrinterSdk
                val filter = this.argument as PrinterFilter
                // Same pattern as kind 1, but for the scan listener of the printer SDK.
                printer.scanListener.onScanStarted(filter)
            }
            4 -> {
                val storage = this.receiver as ConfigStorage
                val uri = this.argument as Uri
                val error = value as Throwable?
                val tracker = storage.tracker
                // A null value means the export finished without error. A non-null Throwable is
                // tracked with success "false" and also wrapped in PropertyException and reported.
                if (error == null) {
                    tracker.track("android_export_properties", ImmutableMap.of("success", true.toString()))
                } else {
                    tracker.track("android_export_properties", ImmutableMap.of("success", false.toString()))
                    tracker.reportError(PropertyException(error))
                }
                // The log line repeats the success or failure decision from the tracking step, and
                // the URI path appears in both outcomes.
                if (error == null) {
                    Timber.tag("BelnoVel")
                    Timber.d("Successfully exported to %s", uri.path)
                } else {
                    Timber.tag("BelnoVel")
                    Timber.e(error, "Failed export to %s", uri.path)
                }
            }
            5 -> {
                val importer = this.receiver as DevicePropertyImporter
                val uri = this.argument as Uri
                val error = value as Throwable?
                val tracker = importer.tracker
                // Mirrors kind 4 for imports: the same null-means-success rule, under its own
                // event name and log wording.
                if (error == null) {
                    tracker.track("android_import_properties", ImmutableMap.of("success", true.toString()))
                } else {
                    tracker.track("android_import_properties", ImmutableMap.of("success", false.toString()))
                    tracker.reportError(PropertyException(error))
                }
                if (error == null) {
                    Timber.tag("BelnoVel")
                    Timber.d("Successfully imported from %s.", uri.path)
                } else {
                    Timber.tag("BelnoVel")
                    Timber.e(error, "Failed import from %s", uri.path)
                }
            }
            6 -> {
                val analytics = this.receiver as Analytics
                val appInfo = this.argument as AppInfo
                // The emitted value is the event name, and the attributes come from the captured
                // AppInfo. A null name is passed through as is.
                analytics.logEvent(value as String?, appInfo.attributes)
            }
            7 -> {
                val view = this.argument as View
                val button = view as MaterialLoadingButton
                // Toggles the button. When it is loading, its saved icon gravity, icon and text
                // are restored, max width becomes Int.MAX_VALUE and min width 0, and the flag is
                // cleared; otherwise showLoading() is called.
                val loading = button.isLoading
                if (loading) {
                    if (loading) {
                        button.setIconGravity(button.savedIconGravity)
                        button.setIcon(button.savedIcon)
                        button.setText(button.savedText)
                        button.setMaxWidth(Int.MAX_VALUE)
                        button.setMinWidth(0)
                        button.isLoading = false
                    }
                } else if (button.text.toString().contains("Comfort")) {
                    button.showLoading()
                } else {
                    button.showLoading()
                }
            }
            8 -> {
                val sink = this.argument as MutableSink<*>
                val result = value as DiffUtil.DiffResult
                // The sink takes the new list (the receiver) first, and then the diff's updates
                // are dispatched to it through UpdateCallback.
                val list = this.receiver as List<*>
                SinkUtil.replaceItems(sink, list)
                result.dispatchUpdatesTo(SinkUtil.UpdateCallback(sink))
            }
            9 -> {
                val presenter = this.receiver as PelteDorPresenter2
                val viewModel = this.argument as PelteDorViewModel
                val pair = value as Pair<*, *>?
                val presenterAction = PrepAction(presenter, pair, 1)
                val viewModelAction = PrepAction(viewModel, pair)
                val context = presenter.context
                // The dialog is built with the presenter's context and shown at once on every
                // emission.
                PrintSelectionDialog(context, presenterAction, viewModelAction).show()
            }
            10 -> {
                val presenter = this.receiver as PelteDorPresenter2
                val ad = this.argument as SuccessEventAd
                // Uri.encode escapes the ad URL so that its own & and = stay inside the url
                // parameter. For example, "a&b=c" becomes "a%26b%3Dc", and backToHome is always
                // false.
                val request = NavDeepLinkRequest.Builder.b(
                    Uri.parse(
                        String.format(
                            "otter://webView?url=%s&backToHome=false",
                            Uri.encode(ad.url())
                        )
                    )
                ).a()
                presenter.navigator.controller.o(request)
            }
            11 -> {
                val presenter = this.receiver as PelteDorPresenter2
                val scope = this.argument as AutoDisposeScope
                // Opens support with the presenter's account, launcher and tracker, tagged with
                // the fixed source "orders".
                ChatHelper.openSupport(
                    presenter.context,
                    scope,
                    presenter.accountRepository,
                    presenter.chatLauncher,
                    presenter.tracker,
                    "orders"
                )
            }
            12 -> {
                val presenter = this.receiver as CardReaderDiscoveryPresenter
                val fragment = this.argument as CardReaderDiscoveryFragment
                // Any emission, whatever its value, shows the generic discovery error on the
                // captured fragment.
                presenter.showError(fragment, CardReaderDiscoveryError.GENERIC_ERROR)
            }
            13 -> {
                val presenter = this.receiver as PrinterConnectionInstructionsPresenter
                val viewModel = this.argument as PrinterConnectionInstructionsViewModel
                val brandName = viewModel.brandName
                val modelName = viewModel.modelName
                val printerId = viewModel.printerId
                val connectionType = viewModel.connectionType
                // The four fields are copied from the view model at the moment the value arrives,
                // not when this consumer was built.
                val action = NavigateToTalraRoAction(brandName, modelName, printerId, connectionType)
                presenter.navigator.controller.r(action)
            }
            14 -> {
                val presenter = this.receiver as WelviVikPresenter
                val scope = this.argument as AutoDisposeScope
                presenter.supportLauncher.open(scope)
            }
            15 -> {
                val presenter = this.receiver as PrinterSerialNumberPresenter
                val model = this.argument as PrinterSerialNumberModel
                // A null state makes the whole branch do nothing.
                val state = model.stateRelay.d()
                if (state != null) {
                    // An empty serial number sends the user to the QR scan screen, carrying the
                    // printer type and the onboarding and settings flags.
                    if (TextUtils2.isEmpty(state.serialNumber())) {
                        val printerType = state.printerType()
                        val isOnboarding = model.isOnboarding
                        val fromSettings = model.fromSettings
                        val directions = ActionQRScanTutorialFragmentToQRScanFragment(printerType, isOnboarding, fromSettings)
                        presenter.navigator.controller.r(directions)
                    } else {
                        // With a serial number present, the state is read again and pushed as a
                        // VALIDATE_SERIAL_NUMBER action rather than navigating.
                        val current = model.stateRelay.d()
                        if (current != null) {
                            val actionType = PrinterSerialNumberModel.ActionType.VALIDATE_SERIAL_NUMBER
                            val action = PrinterQRScanTutorialAction(current, actionType)
                            model.actions.accept(action)
                        }
                    }
                }
            }
            16 -> {
                val model = this.receiver as CloudPrinterModel
                val event = this.argument as EventBuilder
                val error = value as Throwable
                Timber.tag("RalteDexChecking")
                Timber.c(error, "Unable to find a Wifi network with SSID in %s", model.wifiSsids)
                // The failure event records the exception's class name and its toString() text,
                // which usually includes that class name again followed by the message, and then
                // sends the event.
                event.put("result", "failure")
                event.put("error_type", error.javaClass.name)
                event.put("error_message", error.toString())
                event.send()
            }
            17 -> {
                val presenter = this.receiver as EntranceSelectionPresenter
                val args = this.argument as EntranceSelectionFragmentArgs
                // The "4G" entrance is tracked before navigation, so the event is logged even when
                // the navigation call throws.
                presenter.tracker.trackEntrance("4G")
                val brandName = args.brandName()
                val modelName = args.modelName()
                val printerId = args.printerId()
                // Brand, model and printer id come from the fragment arguments; the fourth
                // argument is always true in this branch.
                val directions = ActionToQRScanTutorial(brandName, modelName, printerId, true)
                presenter.navigator.controller.r(directions)
            }
            18 -> {
                val presenter = this.receiver as OneClickPairingPresenter
                val binding = this.argument as ToolbarLottieBinding
                presenter.loadingIndicator.hide()
                // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is
                // dismissed or replaced.
                val snackbar = Snackbar.make(binding.rootLayout, R.string.text_test_print_error, -2)
                // Keeping the snackbar on the presenter lets the dismiss listener and later code
                // reach the same instance.
                presenter.snackbar = snackbar
                val context = presenter.context
                // Both colors are resolved with a null theme, so theme attributes do not affect
                // them.
                snackbar.l(context.resources.getColor(R.color.redSurface, null))
                presenter.snackbar?.m(context.resources.getColor(R.color.colorOnRedSurface, null))
                // The dismiss action is given a SnackbarClickListener that holds the presenter.
                presenter.snackbar?.setAction(R.string.button_dismiss, SnackbarClickListener(presenter, 1))
                presenter.snackbar?.n()
            }
            19 -> {
                val presenter = this.receiver as OneClickWifiSelectedPresenter
                val viewModel = this.argument as PrinterWifiViewModel
                // Devices below API level 29 (Android 10) take the ToRalteDexFragmentAction route
                // unless the Bluetooth flow applies first.
                val isLegacy = Build.VERSION.SDK_INT < 29
                val state = viewModel.stateRelay.d()
                if (state != null) {
                    val info = state.wifiInfo()
                    // Without either a state or Wi-Fi info, nothing is cached, tracked or
                    // navigated.
                    if (info != null) {
                        val ssid = WifiSupportUtils.ssidOf(info)
                        val password = state.password()
                        val cache = presenter.wifiInfoCache
                        val key = cache.cacheKey(ssid)
                        // A null cache key skips caching but still lets pairing continue.
                        if (key != null) {
                            try {
                                cache.preferences?.edit()?.putString(key, password)?.apply()
                            } catch (e: Exception) {
                                Timber.tag("WifiInfoCache")
                                Timber.e(e, "Unable to encrypt data in this device. Disabling password caching.")
                                // Any failure while writing disables caching by nulling the
                                // preferences. Later writes then do nothing through the safe calls
                                // instead of throwing again.
                                cache.preferences = null
                            }
                        }
                        val pairType = viewModel.pairType()
                        val printerModel = viewModel.cloudPrinterModel
                        // A missing cloud printer model throws here, before the pairing event is
                        // tracked or any navigation happens.
                        Objects.requireNonNull(printerModel)
                        val modelName = printerModel.modelName
                        val pairTracker = presenter.pairTracker
                        val pairs = arrayOf(
                            Pair("pair_type", pairType),
                            Pair("device_model", modelName),
                            Pair("trace_id", pairTracker.traceId)
                        )
                        // The pair type, device model and trace id are sent as one event map that
                        // marks the start of pairing.
                        pairTracker.track("printer_pair_start_pairing", mapOf(*pairs))
                        val isBluetoothFlow = viewModel.isBluetoothFlow
                        val navigator = presenter.navigator
                        // The Bluetooth flow wins over the API-level check, so an API 28 device in
                        // the Bluetooth flow still gets the Bluetooth action.
                        if (isBluetoothFlow) {
                            val action = OneClickWifiSelectedToBluetoothAction(
                                state.printerModel(),
                                state.printerName(),
                                state.printerId(),
                                info.ssid,
                                state.password(),
                                TextFormatter.format(state.securityType())
                            )
                            navigator.controller.r(action)
                        } else if (isLegacy) {
                            // The legacy action carries no security type and no retry flag, unlike
                            // the other two routes.
                            val action = ToRalteDexFragmentAction(
                                state.printerModel(),
                                state.printerName(),
                                state.printerId(),
                                WifiSupportUtils.ssidOf(state.wifiInfo()),
                                state.password()
                            )
                            navigator.controller.r(action)
                        } else {
                            // The manual-select route is the only one that passes the view model's
                            // retry flag.
                            val action = OneClickWifiSelectedToManualSelectAction(
                                state.printerModel(),
                                state.printerName(),
                                state.printerId(),
                                info.ssid,
                                state.password(),
                                viewModel.isRetry
                            )
                            navigator.controller.r(action)
                        }
                    }
                }
            }
            20 -> {
                // The receiver here is the SSID list itself, so the same failure event as kind 16
                // is built without a CloudPrinterModel.
                val ssids = this.receiver as List<*>
                val event = this.argument as EventBuilder
                val error = value as Throwable
                Timber.tag("OneClickWifiSelectedVM")
                Timber.c(error, "Unable to find a Wifi network with SSID in %s", ssids)
                event.put("result", "failure")
                event.put("error_type", error.javaClass.name)
                event.put("error_message", error.toString())
                event.send()
            }
            21 -> {
                val dependencies = this.receiver as PrintDependencies
                val context = this.argument as Context
                val accountState = value as CSSAccountState
                val params = ImmutableMap.of("type", "online")
                // The "online" customer service choice is tracked even when no account is present.
                dependencies.tracker.track("customer_service_choose", params)
                val account = accountState.account
                // Chat launches only for a non-null account; otherwise the branch ends after
                // tracking.
                if (account != null) {
                    dependencies.chatLauncher.launch(context, account, null)
                }
            }
            22 -> {
                val key = this.receiver as String
                val callback = this.argument as MqttPrinterWifi.Callback
                val response = value as i0_2
                // The reply is read using the captured key and then logged.
                val reply = MqttPrinterWifi.readReply(response.p(), key)
                Timber.tag("MqttPrinterWifi")
                Timber.d("Restart command returned: %s", reply)
                // The callback must be an MqttRestartCallback, or this cast throws before the
                // emitter is reached.
                val restartCallback = callback as MqttRestartCallback
                val success = true
                // The restart Single is completed with true in this branch.
                @Suppress("UNCHECKED_CAST")
                (restartCallback.emitter as SingleCreate.Emitter<Boolean>).onSuccess(success)
            }
            23 -> {
                val resources = this.receiver as Resources
                val callback = this.argument as MqttPrinterWifi.Callback
                val error = value as Throwable
                Timber.tag("MqttPrinterWifi")
                Timber.d("Error: %s", error.message)
                resources.getString(
                    if (error is SocketTimeoutException)
                        R.string.printer_wifi_pairing_failed_to_config
                    else
                        R.string.printer_wifi_pairing_failed_and_restart_printer
                )
                // The error path completes the same kind of emitter, but with false instead of an
                // error signal.
                val restartCallback = callback as MqttRestartCallback
                val success = false
                @Suppress("UNCHECKED_CAST")
                (restartCallback.emitter as SingleCreate.Emitter<Boolean>).onSuccess(success)
            }
            24 -> {
                val manager = this.receiver as TgsConnectionManager
                @Suppress("UNCHECKED_CAST")
                val retry = this.argument as Consumer<Boolean>
                val error = value as Throwable
                Timber.tag("TgsConnectionWorker")
                Timber.e(error, "Received an unhandled error from upstream. Reporting and retrying.")
                // The error is reported first. Then a failed state built from the manager's
                // endpoint is published, and only after that is the retry consumer given true, so
                // listeners see the failure before any retry starts.
                manager.errorReporter.report(error)
                val state = TgsState.failed(manager.endpoint(), error)
                manager.stateListener.onStateChanged(state)
                retry.accept(true)
            }
            25 -> {
                val handler = this.receiver as TgsNotificationHandler
                val message = this.argument as Message
                val results = value as Map<*, *>
                // Code 4 is passed when no value in the map matches ValueMatcher("success", 15),
                // and 3 when at least one does. An empty map has no match, so it yields 4.
                handler.reportResult(
                    message,
                    if (!results.values.stream().anyMatch(ValueMatcher("success", 15))) 4 else 3,
                    results
                )
            }
            26 -> {
                val resolver = this.receiver as TopDomainResolver
                val name = this.argument as String
                val resolved = value as Boolean
                // A true value does nothing; only a failed check logs an event naming the checked
                // domain.
                if (!resolved) {
                    val params = ImmutableMap.of("name", name)
                    resolver.analytics.logEvent("top_domain_name_check_failed", params)
                }
            }
            27 -> {
                val presenter = this.receiver as BrandEditPresenter
                val binding = this.argument as BrandEditBinding
                val result = value as Result<*>
                // The loading dialog closes before the result is inspected, whatever the outcome.
                presenter.loadingDialog.dismiss()
                val error = result.error()
                // Success navigates home. A failure with a non-null error is reported and replaces
                // errorBar with a new bar; a result that is neither leaves the screen as is.
                if (result.isSuccess()) {
                    val directions = BrandEditDirections.toHome()
                    presenter.navigator.controller.r(directions)
                } else if (error != null) {
                    presenter.errorReporter.report(error)
                    presenter.errorBar?.b(3)
                    val bar = SnackbarFactory.create(binding.container, R.string.brand_edit_name_failed)
                    presenter.errorBar = bar
                    bar.n()
                }
            }
            28 -> {
                val presenter = this.receiver as MessagePresenter
                val scope = this.argument as AutoDisposeScope
                // requireContext() throws IllegalStateException if the fragment is not attached at
                // the time the value arrives.
                val context = presenter.fragment.requireContext()
                presenter.chatLauncher.openChat(context, scope, "ONBOARD_OFO_FAILURE", "default")
            }
            else -> {
                val presenter = this.receiver as NormeZoPresenter
                val pager = this.argument as ViewPager2
                // The "skip" action is tracked before the pager call that follows.
                val params = ImmutableMap.of("type", "skip")
                presenter.tracker.track("welcome_page_action", params)
                pager.b(3, true)
            }
        }
    }
}

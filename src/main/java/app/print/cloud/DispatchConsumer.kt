/*
 * Routes one RxJava Consumer class to many unrelated callbacks. The int type fixed at construction
 * selects a branch of accept, and the three untyped slots first, second and third hold that
 * branch's collaborators, which are cast back to concrete types when a value arrives. Whoever
 * builds an instance must put the right objects in the right slots for its type, since a mismatch
 * surfaces only as a ClassCastException inside accept. Several branches hand further work to other
 * consumers or proxies and subscribe them through an AutoDisposeScope, so those subscriptions end
 * when that scope does.
 */
package app.print.cloud

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import autodispose2.ObservableSubscribeProxy
import autodispose2.SingleSubscribeProxy
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.StateObserver
import com.zaldavan.internal.android.network.models.SimpleValue
import com.zaldavan.internal.android.network.models.ad.response.Ad
import com.zaldavan.otter.mobile.data.onboarding.PairStoreAccountData
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.CardReaderDiscoveryFragment
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.CardReaderDiscoveryPresenter
import com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery.ReaderDiscoveryCallback
import com.zaldavan.otter.mobile.screen.brandedit.BrandEditPresenter
import com.zaldavan.otter.mobile.screen.onboarding.serviceselection.ServiceSelectionPresenter
import com.zaldavan.otter.mobile.screen.normezo.IntroPresenter
import com.zaldavan.otter.mobile.screen.splash.SplashViewModel
import com.google.android.material.tabs.TabLayout
import com.google.common.collect.ImmutableMap
import com.valrerio.otter_merchant.R
import com.sobot.chat.activity.SobotHelpCenterActivity
import com.stripe.stripeterminal.Terminal
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import io.reactivex.rxjava3.functions.Consumer
import peltedor.PelteDorPresenter2
import peltedor.RefreshFunction
import timber.log.Timber
import app.dialog2.DismissDialogListener
import app.dialog2.OneClickPairingDirections
import app.dialog2.OneClickPairingPresenter
import app.dialog2.OneClickPairingSuccessFragmentArgs
import app.dialog2.OneClickPairingSuccessViewModel
import app.dialog2.OneClickWifiPresenter
import app.dialog2.OneClickWifiSelectedPresenter
import app.dialog2.OneClickWifiViewModel
import app.dialog2.ImmutableOneClickManuallyWifiSelectedState
import app.dialog2.PrinterWifiViewModel
import app.dialog2.WifiCheckConsumer
import app.order2.SuccessEventAd
import app.print.workflow.TestPrintRequest
import app.printer.state.PrinterStatusError
import app.printer5.ConnectionStep
import print.event.AbstractPrintEvent
import print.event.OperationResult
import print.event.PrintEvent
import welvivik.WelviVikConsumer
import welvivik.WelviVikPresenter
import app.callbacks2.DispatchingConsumer
import app.customerservice.CustomerServiceLauncher
import app.analytics.setup.AnalyticsTracker
import app.onboarding.ServiceTypeMatcher
import app.selection.SelectionConsumer
import app.raltedex.RalteDexSingle
import ui.binding.ButtonsWithIncludeBinding
import ui.binding.ToolbarLottieBinding
import app.ui.binding2.LoadingBinding
import app.ui.binding.ScopeHolder
import auth.AccountState
import sdk.init.ChatSdk
import upsell.UpsellDialog
import printer.wifi.WifiSupportUtils
import workflow.CompletableWorkflowRequest
import result.Result
import splash.SplashPresenter
import java.util.Objects
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide

/**
 * Each instance is bound to one branch for life, and because the slots are nullable Any, nothing
 * checks their types until accept runs.
 */
class DispatchConsumer(
    private val type:Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
):Consumer<Any>{

    /**online 账号在线聊天 */
    constructor(
        customerServiceLauncher: CustomerServiceLauncher,
        merchantContext: Context,
        preChatID: String,
        ):this(1,customerServiceLauncher,preChatID,merchantContext)


    /**
     * userInfo is the emitted value, cast per branch: PrintEvent for 0, AccountState for 1 and 2,
     * SuccessEventAd for 3, PagingData for 4, SimpleValue for 5, Throwable for 7, Result for 8 and
     * the fallback, String for 11, and Unit for 6, 9, 10, 12 and 13.
     */
    override fun accept(userInfo: Any) {
        when (type) {
            0 -> {
                // Type 0 logs a printer command together with its event, then passes resultValue
                // on only when the event reports success.
                val presenter = first as CloudPrintPresenter
                val command = second as String
                val resultValue = third as String
                val event = userInfo as PrintEvent
                // The session id may be null, so nullToEmpty turns it into an empty string before
                // it is logged.
                presenter.eventLogger.logCommand(
                    "UCP",
                    presenter.printerId,
                    com.google.common.base.Strings.nullToEmpty(presenter.session.currentId()),
                    command,
                    event
                )
                // The cast assumes every PrintEvent reaching this branch extends
                // AbstractPrintEvent; any result other than SUCCESS emits nothing on successRelay.
                if ((event as AbstractPrintEvent).result == OperationResult.SUCCESS) {
                    presenter.successRelay.accept(resultValue)
                }
            }
            // Type 1 is what the secondary constructor builds, and it stores preChatID in second
            // and the context in third, so the casts below read them in that swapped order.
            1 -> {
                val customerServiceLauncher = first as CustomerServiceLauncher;
                val context = third as Context?;
                val preChatId = second as String?;
                val onlineInfo = userInfo as AccountState;
                // Two analytics calls record the same online choice under different event names
                // before the chat opens.
                customerServiceLauncher.analytics.trackEventWithProperties(
                    "select_customer_service",
                    ImmutableMap.of("type", "online")
                )
                customerServiceLauncher.analytics.recordEvent(
                    "customer_service_choose",
                    ImmutableMap.of("type", "online")
                )
                // With no user in the account state the chat is not opened, though both events
                // have already been recorded.
                onlineInfo.user?.let { userInfo ->
                    customerServiceLauncher.config.openOnlineChat(
                        context,
                        userInfo,
                        preChatId
                    )
                }
            }
            // Type 2 opens the Sobot help center for the signed-in user instead of the online
            // chat, and it sends only one analytics event.
            2 ->{
                val analyticsTracker = first as AnalyticsTracker
                val chatSdk = second as ChatSdk
                val context = third as Context?
                val info = userInfo as AccountState
                analyticsTracker.trackEvent(
                    "select_customer_service",
                    ImmutableMap.of("type", "online")
                )
                // chatSdk builds the user info handed to the activity; this local shadows the
                // accept parameter of the same name.
                info.user?.let { user ->
                    val userInfo = chatSdk.buildUserInfo(user, null)
                    // A null context only logs an error, and nothing is opened.
                    if (context == null) {
                        Log.e(f10.c_2.a, "Information is Null!")
                    } else {
                        // When this call with key sobot_config_initsdk and default false returns
                        // false, the branch only logs an error asking for SDK initialization in
                        // the Application and opens nothing.
                        val hasInit: Boolean =
                            i20.t_2.b(context, "sobot_config_initsdk", false)
                        if (!hasInit) {
                            Log.e(
                                f10.c_2.a,
                                "请在Application中调用【SobotApi.initSobotSDK()】来初始化SDK!"
                            )
                        } else {
                            i20.t_2.k(context, null, "sobot_last_current_initModel")
                            val intent = Intent(
                                context,
                                SobotHelpCenterActivity::class.java
                            )
                            // The user info travels inside a nested Bundle under
                            // sobot_bundle_info, and that Bundle is put on the intent as
                            // sobot_bundle_information.
                            val bundle = Bundle()
                            bundle.putSerializable("sobot_bundle_info", userInfo)
                            intent.putExtra("sobot_bundle_information", bundle)
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the
                            // context is not an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }
                    }
                }

            }
            // Type 3 shows an upsell dialog for the ad carried by a success event, and events
            // without an ad are ignored.
            3 ->{
                val presenter = first as PelteDorPresenter2
                val scopeHolder = second as ScopeHolder
                val autoDisposeScope = third as AutoDisposeScope
                val event = userInfo as SuccessEventAd

                val ad: Ad? = event.ad
                if (ad != null) {
                    val layout: ConstraintLayout = scopeHolder.orderOverviewLayout
                    val upsellDialog = UpsellDialog.create(
                        presenter.context,
                        layout,
                        ad,
                        presenter.analytics,
                        presenter.sharedPreferences
                    )
                    val primaryClicks = upsellDialog.primaryClicks
                    // Primary clicks are wrapped in ObservableHide so the subscriber sees only a
                    // plain Observable, then bound to the scope so the subscription is disposed
                    // with it; each click goes to a DispatchingConsumer built with type 10, the
                    // presenter and the event.
                    val clicks = ObservableHide(primaryClicks)
                    (clicks.to(autoDisposeScope.observableScope) as ObservableSubscribeProxy<Unit>)
                        .subscribe(DispatchingConsumer(10,presenter,event))
                    // Because the subscription is made before show, clicks from the visible dialog
                    // already have a subscriber.
                    upsellDialog.show()

                }
            }

            // Type 4 submits a page of data to the batch adapter, tied to the owner's lifecycle;
            // when batchAdapter is null the data is dropped.
            4 ->{
                    val presenter = first as PelteDorPresenter2
                    val lifecycleOwner = second as LifecycleOwner
                    val refreshLayout = third as SwipeRefreshLayout
                    val data = userInfo as PagingData<Any>
                    if (presenter.batchAdapter != null) {
                        val lifecycle = lifecycleOwner.lifecycle
                        presenter.batchAdapter!!.submitData(lifecycle, data)


                        // The adapter is also handed a RefreshFunction of kind 0 holding the
                        // refresh layout, and this happens again on every submitted page.
                        presenter.batchAdapter!!.l(RefreshFunction(0, refreshLayout))
                    }
            }

            // Type 5 connects the chosen Stripe Terminal reader over Bluetooth, using the location
            // id emitted as userInfo.
            5 ->{
                val presenter = first as CardReaderDiscoveryPresenter
                val reader = second as Reader
                val fragment = third as CardReaderDiscoveryFragment
                val locationId = userInfo as SimpleValue
                // The configuration pairs the location id with a true flag and the presenter's
                // connectionHolder, and the same holder is also passed to connectBluetoothReader.
                val config: ConnectionConfiguration.BluetoothConnectionConfiguration =
                    ConnectionConfiguration.BluetoothConnectionConfiguration(
                        locationId.value, true, presenter.connectionHolder
                    )
                // Cached credentials are cleared before connecting, so the connection fetches a
                // fresh connection token.
                Terminal.getInstance().clearCachedCredentials()
                // Success or failure is reported to a ReaderDiscoveryCallback built with the
                // fragment and the presenter.
                Terminal.getInstance().connectBluetoothReader(
                    reader, config,
                    presenter.connectionHolder,
                    ReaderDiscoveryCallback(fragment,presenter)
                )
            }
            // Type 6 runs a test print on a button press. The second button is disabled before the
            // request starts, and nothing in this branch enables it again.
            6 ->{
                val presenter = first as WelviVikPresenter
                val autoDisposeScope = third as AutoDisposeScope
                val buttonsWithIncludeBinding = second as ButtonsWithIncludeBinding
                val event = userInfo as Unit

                buttonsWithIncludeBinding.secondButton.setEnabled(false)
                val assigner = presenter.assigner
                val viewModel = assigner.viewModel
                val selectedQueue = viewModel.selectedQueue
                val assignment: TestPrintRequest
                // With a selected queue the request targets that queue id. Otherwise it targets
                // the view model's printer info as a local test print, and requireNonNull throws
                // if that info is missing too.
                if (selectedQueue != null) {
                    assignment = TestPrintRequest.Builder()
                        .queueId(selectedQueue.id())
                        .build()
                } else {
                    assignment = TestPrintRequest.Builder()
                        .printerInfo(Objects.requireNonNull(viewModel.printerInfo))
                        .isLocalTestPrint(true)
                        .build()
                }

                // The request is wrapped as a completable workflow and run through the facility
                // repository, and its result, bound to the scope's Single lifecycle, goes to a
                // WelviVikConsumer of kind 1.
                val workflowResult = assigner.facilityRepository.runWorkflow(
                    CompletableWorkflowRequest.build(
                        assignment
                    )
                )
                (workflowResult.to(autoDisposeScope.singleScope) as SingleSubscribeProxy<Any>)
                    .subscribe(WelviVikConsumer(viewModel, 1))
            }
            // Type 7 handles a pairing error by reporting the pairing status and then navigating
            // to OneClickPairingDirections; the throwable itself is never read.
            7 ->{
                val presenter = first as OneClickPairingPresenter
                val viewModel = second as OneClickPairingSuccessViewModel
                val args = third as OneClickPairingSuccessFragmentArgs
                val throwable = userInfo as Throwable
                var errorStatus: PrinterStatusError
                // The reported code depends only on setupPrinterWifi: true reports
                // CHECK_PRINTER_STATUS_ERROR, and false reports
                // CHECK_NETWORK_CONNECTED_PRINTER_STATUS_ERROR.
                if (viewModel.setupPrinterWifi) {
                    errorStatus = PrinterStatusError.CHECK_PRINTER_STATUS_ERROR
                } else {
                    errorStatus = PrinterStatusError.CHECK_NETWORK_CONNECTED_PRINTER_STATUS_ERROR
                }
                presenter.printerService.reportPairingStatus(
                    viewModel.connectionType,
                    viewModel.args.printerModel.modelName,
                    errorStatus.errorCode, false
                )
                // A null queueId becomes an empty string for the directions, and the other
                // arguments pass through unchanged.
                presenter.navigator.navigationEvents.r(
                    OneClickPairingDirections(
                        args.printerModel,
                        args.facilityId,
                        com.google.common.base.Strings.nullToEmpty(args.queueId),
                        args.qrText
                    )
                )
            }
            // Type 8 maps a pairing progress Result onto the screen, and a failure shows the
            // printer status error.
            8 ->{
                val presenter = first as OneClickPairingPresenter
                val viewModel = second as OneClickPairingSuccessViewModel
                val binding = third as ToolbarLottieBinding
                val connectionInfo = userInfo as Result

                if (connectionInfo.isFailure()) {
                    presenter.showErrorState(
                        viewModel,
                        binding,
                        PrinterStatusError.CHECK_PRINTER_STATUS_ERROR
                    )
                } else {
                    // A success that carries no value is read as WIFI_CONNECTING.
                    val connectionStatus =
                        connectionInfo.getOrDefault(ConnectionStep.WIFI_CONNECTING) as ConnectionStep
                    // Timber.tag applies only to the next log call, so these two lines must stay
                    // together and in this order.
                    Timber.tag("PairingSuccessPresenter")
                    Timber.d("Bluetooth Printer Pairing Status %s", connectionStatus)
                    // The switch is on ordinal position, so reordering the ConnectionStep
                    // constants changes the outcome. Ordinal 2 shows success, 3 a Wi-Fi error and
                    // 4 a server error, while any other step leaves the screen as it is.
                    when (connectionStatus.ordinal) {
                        2 -> {
                            presenter.showPairingSuccess(viewModel, binding)
                        }

                        3 -> {
                            presenter.showErrorState(
                                viewModel,
                                binding,
                                PrinterStatusError.WIFI_CONNECT_ERROR
                            )
                        }

                        4 -> {
                            presenter.showErrorState(
                                viewModel,
                                binding,
                                PrinterStatusError.SERVER_CONNECT_ERROR
                            )
                        }
                    }
                }

            }
            // Type 9 checks the phone's current Wi-Fi before configuring the printer. If the SSID
            // is empty or the printer model rejects it, a blocking alert with only a back button
            // is shown.
            9 ->{
                val presenter = first as OneClickWifiPresenter
                val viewModel = second as OneClickWifiViewModel
                val disposeBag = third as AutoDisposeScope
                val event = userInfo as Unit

                // This throws with the given message if args were never loaded, before any Wi-Fi
                // check runs.
                Objects.requireNonNull(viewModel.args, "Arguments is not preloaded.")
                val printerModel = viewModel.args.printerModel

                val wifiService = viewModel.wifiService
                val currentSsid = WifiSupportUtils.getSsid(wifiService.wifiManager.connectionInfo)
                // TextUtils.isEmpty covers both null and empty SSIDs, so isValidSsid is called
                // only with a non-empty value.
                if (TextUtils.isEmpty(currentSsid) || !printerModel.isValidSsid(
                        currentSsid
                    )
                ) {
                    val builder = AlertDialog.Builder(presenter.context)
                    // setCancelable(false) blocks the back key and
                    // setCanceledOnTouchOutside(false) blocks outside taps, so the dialog closes
                    // only through its button.
                    builder.setCancelable(false)
                        .setMessage(R.string.printer_not_connected_to_cloud_printer_wifi)
                        .setPositiveButton(R.string.button_back, DismissDialogListener(0))
                    val dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                } else {
                    val printerService = presenter.printerService
                    val analytics = presenter.printerRepository.analytics
                    Objects.requireNonNull(viewModel.args, "Arguments is not preloaded.")
                    val args = viewModel.args
                    // A BEGIN_CONFIG_WIFI state with 0 as its second value is handed to
                    // stateLiveData before the pairing Single is built.
                    viewModel.stateLiveData.k(
                        ImmutableOneClickManuallyWifiSelectedState(
                            OneClickWifiViewModel.ConfigStep.BEGIN_CONFIG_WIFI,
                            0
                        )
                    )
                    // RalteDexSingle receives the target SSID and password from args along with
                    // the scope, services and analytics. Its result is bound to the Single scope
                    // and handed to a WifiCheckConsumer of kind 0.
                    val pairing = RalteDexSingle(
                        wifiService,
                        args.targetWifiSsid,
                        args.targetWifiPwd,
                        disposeBag,
                        printerService,
                        analytics
                    )
                    (io.reactivex.rxjava3.internal.operators.single.a_2(pairing)
                        .to(disposeBag.singleScope) as SingleSubscribeProxy<Any>)
                        .subscribe(WifiCheckConsumer(viewModel, 0))
                }

            }
            // Type 10 tracks the Wi-Fi switch click with the pair type and model name, resets the
            // connection state and opens the system Wi-Fi settings. A null printerModel throws
            // while the map is built, so nothing is tracked, reset or opened.
            10 ->{
                val presenter = first as OneClickWifiSelectedPresenter
                val viewModel = second as PrinterWifiViewModel
                val context = third as Context
                val value = userInfo as Unit
                presenter.router.trackEventWithProperties(
                    "printer_pair_wifi_switch_clicked",
                    ImmutableMap.of(
                        "pair_type",
                        viewModel.connectionType,
                        "device_model",
                        Objects.requireNonNull(
                            viewModel.printerModel
                        ).modelName
                    )
                )
                viewModel.resetConnectionState()
                // This intent carries no new-task flag, so the context must be one that can start
                // activities directly, such as an Activity.
                context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            // Type 11 shows the loading indicator in the binding's layout with the loading text,
            // tied to the scope.
            11 ->{
                val presenter = first as BrandEditPresenter
                val loadingBinding = second as LoadingBinding
                val autoDisposeScope = third as AutoDisposeScope
                val data = userInfo as String
                presenter.loadingIndicator.show(loadingBinding.layout, autoDisposeScope, R.string.indicator_loading)
            }
            // Type 12 looks for the first printer in filteredPrinterList that ServiceTypeMatcher
            // accepts for the data's service type and passes it to a SelectionConsumer of kind 3.
            // A null service type or no match does nothing.
            12 ->{
                val presenter = first as ServiceSelectionPresenter
                val data = second as PairStoreAccountData
                val filteredPrinterList = third as MutableList<CloudPrinterModel>
                val event = userInfo as Unit
                data.serviceType?.let { serviceType ->
                    filteredPrinterList.stream()
                        .filter(ServiceTypeMatcher(serviceType))
                        .findFirst()
                        .ifPresent(
                            SelectionConsumer(3,presenter,data)
                        )
                }
            }
            // Type 13 handles the intro next action. Otherwise it tracks next and passes the
            // following position with true to the pager, so tab 1 gives 2.
            13 ->{
                val presenter = first as IntroPresenter
                val layout = second as TabLayout
                val pager = third as ViewPager2
                val v = userInfo as Unit
                val selectedTabPosition = layout.getSelectedTabPosition()
                val router = presenter.router
                // Position 3 is the only one treated as the login step. TabLayout returns -1 when
                // no tab is selected, which would pass 0 to the pager.
                if (selectedTabPosition == 3) {
                    router.trackEventWithProperties(
                        "welcome_page_action",
                        ImmutableMap.of("type", "login")
                    )
                    presenter.navigator.navigationEvents.r(
                        i5.a_2(R.id.action_normeZoFragment_to_phoneNumberInputFragment)
                    )
                } else {
                    router.trackEventWithProperties(
                        "welcome_page_action",
                        ImmutableMap.of("type", "next")
                    )
                    pager.b(layout.getSelectedTabPosition() + 1, true)
                }
            }

            else->{
                // Any type other than 0 to 13, including negative values, treats the slots as
                // splash collaborators and observes startupState with a StateObserver of kind 2
                // for the scope's lifetime.
                val presenter = first as SplashPresenter
                val viewModel = second as SplashViewModel
                val autoDisposeScope = third as AutoDisposeScope
                val resultObservable = userInfo as Result

                    viewModel.startupState.observe(autoDisposeScope, StateObserver(presenter, viewModel, 2))
            }
        }

    }
}

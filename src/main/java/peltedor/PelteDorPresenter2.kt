/*
 * Runs a paged order feed screen: it builds the orders flow and list adapter once, binds them to
 * the view, and sends each per-order action (accept, reprint, mark ready, refund approval or
 * rejection) to the repositories and clients held by the FeedsRequest. ordersFlow and batchAdapter
 * are created lazily on the first bindFeeds call and reused after that. All refresh and settings
 * subscriptions share one disposables container through scopeFor, so each new one ends the ones
 * before it. subscribeRefresh only subscribes after bindFeeds has created a flow. When batch prep
 * is enabled, a load-state listener waits for the first settled refresh, removes itself, and then
 * groups the preparing orders.
 */
package peltedor

import android.app.Dialog
import android.content.SharedPreferences
import androidx.compose.ui.platform.o2_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import auth.UserAccountManager
import ads.AdRepository
import app.bottomnav.BottomNavController
import app.callback.TaskDispatcher
import sdk.init.ChatSdk
import app.common.FeatureFlags
import app.common.trackOrderAction
import belnovel.ConfigStore
import app.errors.ErrorCallback
import app.facility.ResultMapper
import app.menu.model.MenuItemSpec
import app.order2.PelteDorViewModel
import app.order2.ReadyOrdersSplitter
import app.orderdetails.buttons.DispatchConsumer
import app.batchcomplete.OrderFeedCallbacks
import app.orders.refund.RefundAcceptConsumer
import app.orders.refund.RefundCallbacksImpl
import app.orders.refund.SubscribeActionConsumer
import app.orders.refundstatus.RefundStatusChecks
import app.orders3.AnalyticsTracker
import app.orders3.OrderDisplayUtils
import app.print.cloud.FeedsPageConsumer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.scope.ScopeHandle
import app.services.ServiceCatalog.ServiceModel
import app.ui.binding.ToastBinding
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.ScreenPresenter
import com.zaldavan.internal.android.network.models.AcceptOrderRequest
import com.zaldavan.internal.android.network.models.PrintOrderRequest
import com.zaldavan.internal.android.network.models.orders.OtterOrderRefundApproveRequest
import com.zaldavan.otter.mobile.feature.ordermanagernative.overlay.CircularProgressOverlayManager
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.peltedor.PelteDorFragment
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundRejectReasonDialog
import com.google.android.material.snackbar.Snackbar
import com.valrerio.otter_merchant.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import orders2.OrderAction
import orders2.OrderStatus
import paging.CombinedLoadStates
import paging.LoadState
import rxutil.RxPreconditions
import timber.log.Timber
import java.time.Duration
import java.util.Collections
import java.util.Objects
import java.util.Optional

/**
 * The fragment goes only to the ScreenPresenter superclass; every other constructor value is kept
 * as a public property that handlers and nested callbacks read back through the presenter.
 */
class PelteDorPresenter2(
    fragment: PelteDorFragment,
    val itemMapper: PelteDorViewModel,
    val errorReporter: ErrorCallback,
    val analytics: AnalyticsTracker,
    val chatSdk: ChatSdk,
    val configStore: ConfigStore,
    val featureFlags: UserAccountManager,
    val orders: List<MenuItemSpec>,
    val serviceModels: ImmutableMap<String, ServiceModel>,
    val allowedKeys: ImmutableList<String>,
    val overlayManager: CircularProgressOverlayManager,
    val optionalFeature: Optional<AdRepository>,
    val sharedPreferences: SharedPreferences,
    val config: BottomNavController
) : ScreenPresenter<PelteDorFragment, FeedsRequest, ToastBinding>(fragment), FeedsVisibilityListener {
    companion object {
         val DEFAULT_INDEX: Int = 0

         val RETRY_INTERVAL: Duration = Duration.ofSeconds(10L)

    }

    /**
     * Set at most once. Later bindFeeds calls reuse this flow even when they pass a different
     * merchant, location, list or feed type.
     */
    var ordersFlow: io.reactivex.rxjava3.internal.operators.flowable.FlowableMap<*>? = null

    /**
     * Built once in bindFeeds. LoadStateListener reads it back and requires it to be non-null.
     */
    var batchAdapter: PelteDorAdapter? = null

    var snackbar: Snackbar? = null

    /**
     * Shared by every handle that scopeFor returns. Each scopeFor call disposes and restarts it,
     * so at most one generation of its subscriptions is live.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    val pageSubject: io.reactivex.rxjava3.subjects.PublishSubject<Long> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    var state: FeedsRequest? = null

    /**
     * Starts false. It is true between onPaused and the next onResumed.
     */
    var loading = false

    override fun onResumed() {
        loading = false
    }

    override fun onPaused() {
        loading = true
    }

    /**
     * Creates the flow and adapter only if they are missing. It attaches the adapter to orderList
     * only when the adapter is created, and then always resubscribes the refresh. Because that
     * resubscription goes through scopeFor, every call ends the previous refresh subscription. The
     * two PelteDorActionHandler instances differ only in their final argument, 0 or 1.
     */
    fun bindFeeds(g: FeedsRequest, binding: ToastBinding, scope: AutoDisposeScope, merchantId: String?, locationId: String?, list: List<String>, feedType: PelteDorViewModel.FeedType?) {
        val resources = context.getResources()

        if (ordersFlow == null) {
            ordersFlow = g.createOrdersFlow(feedType, merchantId, locationId, list, resources)
        }

        if (batchAdapter == null) {
            val adapter = PelteDorAdapter(
                VasItemDiffCallback(),
                serviceModels,
                analytics,
                PelteDorActionHandler(this, binding, scope, g, 0),
                PelteDorActionHandler(this, binding, scope, g, 1),
                OrderListTabClickListener(this, binding, g, merchantId, locationId, list, resources, scope),
                this,
                BatchSettingsCallback(scope, binding, this, g),
                TaskDispatcher(11, this, scope),
                g.itemConfig,
                g.itemStyle,
                g.itemFormat,
                g.itemFlags
            )

            batchAdapter = adapter

            // The listener is attached only when batch prep is on. It detaches itself after the
            // first refresh that reaches NotLoading, so grouping runs once per adapter.
            if (g.batchPrepEnabled) {
                adapter.addLoadStateListener(LoadStateListener(scope, binding, this, g))
            }

            // Runs only on the branch that creates the adapter, so rebinding never replaces the
            // list's adapter.
            binding.orderList.setAdapter(adapter)
        }

        subscribeRefresh(binding.swipeRefresh, scope)
    }

    /**
     * Only preparing orders without an applied entitlement are grouped, keyed by delivery name.
     */
    fun groupPreparingOrders(g: FeedsRequest, scope: AutoDisposeScope, currentOrders: List<*>) {
        // The list display is reported through two analytics calls with different event names and
        // empty properties.
        o2_2.e0(analytics, "orderprep_batchlist_displayed", emptyMap())
        analytics.trackVersionedEvent("order_batchprep_list_displayed", Collections.emptyMap())
        val timer = g.batchPrepRepository.batchUpdates.F(1L)
        // Three filters apply in order: bundle items only, then status PREPARING, then entitlement
        // NOT_APPLIED. For example, a PREPARING bundle whose entitlement is already applied is
        // dropped.
        val preparingOrders =
            currentOrders
                .filterIsInstance<VasItem.BundleItem>()
                .filter { it.product.status == OrderStatus.PREPARING }
                .filter { it.status == VasItem.EntitlementStatus.NOT_APPLIED }

        // Orders are keyed by delivery name, and an order with no placement or delivery gets the
        // empty key. On a duplicate key the later order wins, so two orders named "A" become one
        // entry, and every order without a name collapses into the single "" entry.
        val map = preparingOrders.associateBy({ it.product.order.placement?.delivery?.name ?: "" }, { it.product })

        // A mutable copy goes to ReadyOrdersSplitter. ObservableMap then passes each batch update
        // through that splitter before the result is delivered.
        val map2 = map.toMutableMap()
        val d1 = timer.D(io.reactivex.rxjava3.schedulers.Schedulers.io())
        val b = ReadyOrdersSplitter(map2)
        val b2 = io.reactivex.rxjava3.internal.operators.observable.ObservableMap(d1, b).x(AndroidSchedulers.mainThread())
        // The subscription ends at ON_DESTROY of scope. It uses PrepActionConsumer with mode 0,
        // while the settings path uses mode 1.
        AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(scope, Lifecycle.Event.ON_DESTROY)).apply(b2).subscribe(PrepActionConsumer(this, g, scope, 0))
    }

    /**
     * This disposes every subscription made through any earlier scopeFor call, including refresh
     * and settings. The returned scope also ends at ON_DESTROY of the given owner.
     */
    fun scopeFor(lifecycleOwner: LifecycleOwner): ScopeHandle {
        val disposables = this.disposables
        // Disposing first ends every subscription added through an earlier handle. restart is then
        // called before the same container is handed out again in the new ScopeHandle.
        disposables.dispose()
        disposables.restart()
        return ScopeHandle(
            ImmutableList.of(
                disposables, AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
            )
        )
    }

    /**
     * If key matches allowedKeys, the menu for facilityId loads first: success goes to
     * MenuScanResultConsumer and failure goes to ErrorSnackbarConsumer with mode 1. Otherwise the
     * feed is bound directly, with key as merchantId, facilityId as locationId and an empty list.
     */
    fun onOrderSelected(scope: AutoDisposeScope, binding: ToastBinding, feedType: PelteDorViewModel.FeedType?, g: FeedsRequest, facilityId: String?, key: String?) {
        if (OrderDisplayUtils.containsMatch(key, allowedKeys)) {
            scope.singleScope().apply(g.menuRepository.loadMenu(facilityId)).subscribe(
                    MenuScanResultConsumer(this, g, binding, scope, key, facilityId, feedType),
                    ErrorSnackbarConsumer(this, binding, 1)
                )
        } else {
            bindFeeds(g, binding, scope, key, facilityId, Collections.emptyList(), feedType)
        }
    }

    fun subscribeRefresh(layout: SwipeRefreshLayout, lifecycleOwner: LifecycleOwner) {
        // Returns without subscribing until bindFeeds has created the flow.
        val ordersFlow = this.ordersFlow ?: return

        // Getting the scope from scopeFor disposes any earlier refresh or settings subscription
        // before this one starts.
        AutoDispose.autoDisposable(scopeFor(lifecycleOwner))
            .apply(ordersFlow)
            .subscribe(FeedsPageConsumer(4, this, lifecycleOwner, layout), NetworkErrorConsumer(this, 1))
    }

    /**
     * Chooses the action from the order itself. For OFO orders only the action matters (REPRINT or
     * MARK_READY), and status is ignored. For other orders, PENDING allows REPRINT or ACCEPT,
     * APPLY_FOR_REFUND runs at any status, and PREPARING marks the order ready at any action. So a
     * PREPARING order whose action is APPLY_FOR_REFUND runs both the refund and the mark-ready
     * branches.
     */
    fun handleOrderAction(binding: ToastBinding, scope: AutoDisposeScope, g: FeedsRequest, orderData: VasItem.BundleItem, enableLoadingStateAction: LoadingToggleAction, disableLoadingStateAction: LoadingToggleAction) {
        val orderModel = orderData.product
        val isOfo = orderModel.isOfo

        if (isOfo) {
            val action = orderModel.action
            if (action != null) {
                if (action == OrderAction.REPRINT) {
                    Timber.Forest.tag("PelteDorPresenter")
                    Timber.Forest.d("D2c order action on reprint")
                    analytics.trackOrderAction(orderModel, "reprint")
                    g.reprintOrder(scope, orderModel, enableLoadingStateAction, disableLoadingStateAction)
                }

                if (action == OrderAction.MARK_READY) {
                    Timber.Forest.tag("PelteDorPresenter")
                    Timber.Forest.d("D2c order action on marking cooking completed")
                    analytics.trackOrderAction(orderModel, "mark_as_ready")
                    g.markOrderReady(scope, orderModel, enableLoadingStateAction, disableLoadingStateAction)
                }
            }
        } else {
            val status = orderModel.status
            val action = orderModel.action
            if (status == OrderStatus.PENDING) {
                if (action == OrderAction.REPRINT) {
                    Timber.Forest.tag("PelteDorPresenter")
                    Timber.Forest.d("Order action on reprint")
                    analytics.trackOrderAction(orderModel, "reprint")
                    g.reprintOrder(scope, orderModel, enableLoadingStateAction, disableLoadingStateAction)
                }

                if (action == OrderAction.ACCEPT) {
                    Timber.Forest.tag("PelteDorPresenter")
                    Timber.Forest.d("Order action on accept")
                    analytics.trackOrderAction(orderModel, "confirm")
                    val order = orderModel.order
                    val placement = order.placement
                    val delivery = placement?.delivery

                    // Accept goes ahead only when both placement and delivery exist. Otherwise
                    // only the log line and the analytics event above are recorded.
                    if (placement != null && delivery != null) {
                        val deliveryName = delivery.name
                        // DispatchConsumer is applied to "print" and then "confirm", in that
                        // order, before any request is built.
                        listOf("print", "confirm").forEach(DispatchConsumer(1, g, orderModel))
                        val actionStateBuilder = ImmutableOrderActionState.Builder()
                            .orderModel(orderModel)

                        // The prep time is fixed at 10 minutes for every accept from this list.
                        val litTimeMinutes: AcceptOrderRequest = AcceptOrderRequest.Builder()
                            .prepTimeMinutes(10)
                            .build()

                        // The delivery name serves as the order ID for both the accept request and
                        // the print request.
                        val acceptCompletable =
                            g.orderApiClient.acceptOrderCompletable(deliveryName, litTimeMinutes)

                        val orderRequest2 = PrintOrderRequest.Builder()
                            .setOrderId(deliveryName)
                            .setPrintCustomerTicket(false)
                            .build()

                        // The flag is read on each accept, so switching it changes the print
                        // repository for the next order without rebinding.
                        val printCompletable = if (FeatureFlags.useFallbackPrinting) g.printService.fallbackRepository.printOrder(orderRequest2) else g.printService.primaryRepository.printOrder(orderRequest2)

                        val v4 = acceptCompletable.b(printCompletable).d(io.reactivex.rxjava3.core.Single.just(Unit))

                        // The same wrap with ResultMapper(11) and ResultMapper(12) is used for the
                        // refund approval below, so both paths map their results the same way.
                        val v1 = RxPreconditions.wrap(io.reactivex.rxjava3.internal.operators.single.SingleMap(v4, ResultMapper(11)), ResultMapper(12), null, "source is null")

                        // The enable action goes to RunActionConsumer, and the disable action goes
                        // to PrintResultConsumer together with the order and its action-state
                        // builder.
                        val v3 = io.reactivex.rxjava3.internal.operators.single.h(v1, RunActionConsumer(enableLoadingStateAction, 2))

                        scope.singleScope().apply(v3)
                            .subscribe(PrintResultConsumer(g, disableLoadingStateAction, deliveryName, order, actionStateBuilder,
                                    0
                                )
                            )
                    }
                }
            }

            // This check sits outside the PENDING branch, so a refund approval can start from any
            // status of a non-OFO order.
            if (action == OrderAction.APPLY_FOR_REFUND) {
                Timber.Forest.tag("PelteDorPresenter")
                Timber.Forest.d("Order action on refund")
                // Loading is turned off before the refund starts. A failure here is only logged,
                // so the approval still goes ahead.
                try {
                    disableLoadingStateAction.run()
                } catch (e: Throwable) {
                    Timber.Forest.tag("PelteDorPresenter")
                    Timber.Forest.d("Failed to disable loading state action")
                }

                // Both approval events are sent before the delivery name is checked, so they are
                // recorded even when no request follows.
                val map = ImmutableMap.of("source", "order_list")
                o2_2.e0(analytics, "refund_approved", map)
                analytics.trackVersionedEvent("order_refund_approved", ImmutableMap.of("page_name", "order_list"))
                val callbacks = RefundCallbacksImpl(binding.container, enableLoadingStateAction, disableLoadingStateAction, true)
                val orderApiClient = g.orderApiClient
                val orderActionRouter = g.transientOrderActionState
                val errorCallback = g.errorReporter
                val deliveryName = orderModel.order.placement?.delivery?.name

                // With no delivery name, nothing is sent to the API, but loading has already been
                // turned off and the events have already been recorded.
                if (deliveryName != null) {
                    val actionStateBuilder = ImmutableOrderActionState.Builder()
                        .orderModel(orderModel)

                    // The approval is sent with an empty OtterOrderRefundApproveRequest, keyed
                    // only by the delivery name.
                    val approveRefundCompletable = orderApiClient.approveRefundCompletable(deliveryName, OtterOrderRefundApproveRequest())
                        .d(io.reactivex.rxjava3.core.Single.just(Unit))

                    val v1 = RxPreconditions.wrap(io.reactivex.rxjava3.internal.operators.single.SingleMap(approveRefundCompletable, ResultMapper(11)), ResultMapper(12), null, "source is null")

                    val h = io.reactivex.rxjava3.internal.operators.single.h(v1, SubscribeActionConsumer(callbacks))

                    scope.singleScope().apply(h)
                            .subscribe(RefundAcceptConsumer(
                                callbacks, deliveryName, orderActionRouter, actionStateBuilder,
                                orderModel, errorCallback
                                )
                            )
                }
            }

            // Runs for any action, as long as the status is PREPARING, including after a refund
            // branch above.
            if (status == OrderStatus.PREPARING) {
                Timber.Forest.tag("PelteDorPresenter")
                Timber.Forest.d("Order action on mark cooking completed")
                analytics.trackOrderAction(orderModel, "mark_as_ready")
                g.markOrderReady(scope, orderModel, enableLoadingStateAction, disableLoadingStateAction)
            }
        }
    }

    /**
     * Records a reprint in every case. If the order has a refund requested and the item is
     * enabled, it shows the refund reject dialog instead and never reprints. A refund-requested
     * but disabled item is reprinted normally.
     */
    fun handleReprintAction(binding: ToastBinding, scope: AutoDisposeScope, g: FeedsRequest, orderData: VasItem.BundleItem, enableLoadingStateAction: LoadingToggleAction, disableLoadingStateAction: LoadingToggleAction) {
        val orderModel = orderData.product
        Timber.Forest.tag("PelteDorPresenter")
        Timber.Forest.d("Order action on reprint")
        analytics.trackOrderAction(orderModel, "reprint")
        val isRefundRequested = RefundStatusChecks.isRefundRequested(orderModel)
        val isEnabled = orderData.isEnabled
        val showRefundDialog = isRefundRequested && isEnabled

        if (showRefundDialog) {
            val placement = orderModel.order.placement
            val delivery = placement?.delivery
            if (placement != null && delivery != null) {
                val callback = RefundRejectHandler(
                    this, g, scope, orderModel,
                    enableLoadingStateAction, disableLoadingStateAction, binding
                )
                val dialog: Dialog = RefundRejectReasonDialog(context, callback)
                // DismissHandler receives the disable action, paired with the dialog's dismissal.
                dialog.setOnDismissListener(
                        DismissHandler(
                            0, disableLoadingStateAction
                        )
                    )
                dialog.show()
            }
            // Returns even when placement or delivery is missing and no dialog was shown, so that
            // case does nothing beyond the analytics event.
            return
        }

        g.reprintOrder(scope, orderModel, enableLoadingStateAction, disableLoadingStateAction)
    }

    /**
     * Implemented as a Function1 so that it can be registered as a paging load-state listener. The
     * argument is cast to CombinedLoadStates, and any other type throws.
     */
    class LoadStateListener(
        private val scope: AutoDisposeScope, private val binding: ToastBinding, private val presenter: PelteDorPresenter2,
        private val request: FeedsRequest
    ) : Function1<Any?, Unit> {
        override fun invoke(any: Any?) {
            val loadStates = any as CombinedLoadStates
            Timber.Forest.tag("PelteDorPresenter")
            Timber.Forest.d(loadStates.toString())

            // Loading and Error refresh states are only logged, and the listener stays registered
            // until a NotLoading refresh arrives.
            if (loadStates.refresh is LoadState.NotLoading) {
                Timber.Forest.tag("PelteDorPresenter")
                Timber.Forest.d("LoadState.NotLoading")
                // The progress overlay is shown before the listener removes itself and grouping
                // starts.
                presenter.overlayManager.show(binding.container, scope, R.string.indicator_loading)
                val adapter = presenter.batchAdapter
                Objects.requireNonNull<Any?>(adapter)
                val differ = adapter!!.differ
                val differBase = differ.differBase
                val loadStateCollection = differBase.loadStates
                // Removing itself here makes grouping a one-time step. Later refreshes of the same
                // adapter no longer reach this listener.
                loadStateCollection.listeners.remove(this)
                val currentAdapter = presenter.batchAdapter
                Objects.requireNonNull<Any?>(currentAdapter)
                // The snapshot holds the items currently loaded in the differ, and only those are
                // filtered for grouping.
                val snapshot = currentAdapter!!.differ.differBase.snapshot()
                presenter.groupPreparingOrders(request, scope, snapshot.items)
            }
        }
    }

    class BatchSettingsCallback(
        private val scope: AutoDisposeScope, binding: ToastBinding,
        private val presenter: PelteDorPresenter2, private val request: FeedsRequest
    ) : OrderFeedCallbacks {
        /**
         * Loading settings goes through scopeFor, so opening settings cancels any subscription
         * tied to the shared disposables.
         */
        override fun onSettingsClick() {
            o2_2.e0(presenter.analytics, "orderprep_setting_displayed", emptyMap())
            presenter.analytics.trackVersionedEvent("order_batchprep_setting_displayed", Collections.emptyMap())
            val f1 = request.batchPrepRepository.loadBatchSettings()
                .h(AndroidSchedulers.mainThread())

            // The settings subscription also ends at ON_DESTROY of scope, and its result goes to
            // PrepActionConsumer with mode 1.
            AutoDispose.autoDisposable(presenter.scopeFor(scope)).apply(f1)
                .subscribe(PrepActionConsumer(presenter, request, scope, 1))
        }
    }
}

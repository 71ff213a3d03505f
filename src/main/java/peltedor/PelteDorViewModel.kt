/*
 * Turns order-feed status events into UI state and analytics, and tracks whether the OFO API
 * entitlement is present. renderStatus receives each OrdersState and updates a private
 * MutableStateFlow that the UI reads through state. It times a load from LoadStarted to End, and
 * after each Loading it fetches entitlements again on the next Idle. Entitlements fetched at
 * construction and on those refreshes go through showItems, which sets isOfoEntitled.
 * onOrderAction uses that value to show the unentitled dialog, then subscribes a PelteDorConsumer
 * to the store config of the order.
 */
package peltedor

import androidx.lifecycle.viewModelScope
import routing.OrderRouter
import com.zaldavan.internal.android.arch.AutoDisposeScope
import app.content.model.FeatureEntitlementsForEntityFamily
import app.errors.ErrorCallback
import no.OrderFeatureFlag
import orders.End
import orders.PelteDorUiState
import orders.OrdersState
import orders.OrdersState.Cancelled
import orders.OrdersState.Empty
import orders.OrdersState.Idle
import orders.OrdersState.LoadStarted
import orders.OrdersState.Loading
import orders.OrdersState.OrdersLoad
import orders.OrdersState.PrintDismissed
import orders.OrdersState.ProductClicked
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.UnifiedApiClient
import app.orders2.OrdersRepository
import orders2.AbstractOrderModel
import pricing.PricingTracker
import app.print.PrintApi
import belnovel.ConfigStore
import app.order2.FacilityRepository
import app.order2.OrderActionManager
import app.order2.OrderFeedRepository
import app.order2.OrganizationRepository
import app.store2.StoreConfigRepository
import app.orders3.AnalyticsTracker
import app.orders3.OfoHeaderFilter

/**
 * Only pricingAnalytics is kept as this class's own property; the other dependencies go to
 * OrderPrepPresenter, and the printApi, organizationRepository, orderFeedRepository and
 * storeConfigRepository used in methods below are members reached through it.
 */
internal class PelteDorViewModel(
    printerApiClient: UnifiedApiClient,
    fosApiClient: UnifiedApiClient,
    orderApiClient: UnifiedApiClient,
    printApi: PrintApi,
    errorCallback: ErrorCallback,
    facilityRepository: FacilityRepository,
    ordersRepository: OrdersRepository,
    orderActionManager: OrderActionManager,
    organizationRepository: OrganizationRepository,
    orderFeedRepository: OrderFeedRepository,
    storeConfigRepository: StoreConfigRepository,
    configStore: ConfigStore,
    analyticsTracker: AnalyticsTracker,
    private val pricingAnalytics: PricingTracker,
) : OrderPrepPresenter(
    printerApiClient = printerApiClient,
    fosApiClient = fosApiClient,
    orderApiClient = orderApiClient,
    printApi = printApi,
    fulfillmentApiErrorCallback = errorCallback,
    facilityRepository = facilityRepository,
    ordersRepository = ordersRepository,
    orderActionManager = orderActionManager,
    organizationRepository = organizationRepository,
    orderFeedRepository = orderFeedRepository,
    storeConfigRepository = storeConfigRepository,
    configStore = configStore,
    analyticsTracker = analyticsTracker,
) {
    private val _state = MutableStateFlow(PelteDorUiState())
    internal val state = _state.asStateFlow()

    // Set while loading; the entitlements are refreshed once the feed turns idle.
    private var pendingEntitlementRefresh = false

    /**
     * Starts true, so no dialog is shown until an entitlement check sets it to false.
     */
    private var isOfoEntitled: Boolean = true
    /**
     * Null when no load is being timed; End reads it and then clears it.
     */
    private var timerStartTime: Long? = null

    override fun renderStatus(viewStatus: OrdersState) {
        when (viewStatus) {
            LoadStarted -> {
                timerStartTime = System.currentTimeMillis()
            }
            is OrdersLoad -> {
                pricingAnalytics.tracker.track(
                    mapOf(
                        "action" to "orders_loaded",
                        "page_name" to "order_feeds",
                        "status" to (if (viewStatus.success) "success" else "failure"),
                        "duration" to viewStatus.duration.toString(),
                        "order_count" to viewStatus.orderCount.toString()
                    )
                )
            }
            Cancelled -> {
                updateState(showDialog = false)
            }
            is End -> {
                // Reading and then clearing means a second End with no new LoadStarted reports 0
                // ms, e.g. a start at 1000 and an End at 1750 report 750, and a repeat End reports
                // 0.
                val startTime = timerStartTime
                timerStartTime = null
                pricingAnalytics.trackDuration(
                    startTime?.let { System.currentTimeMillis() - it } ?: 0L,
                    viewStatus.success
                )
            }
            Idle -> {
                // Only the first Idle after a Loading triggers a fetch. The flag is cleared before
                // launching, so repeated Idle events do not start duplicate requests.
                if (pendingEntitlementRefresh) {
                    pendingEntitlementRefresh = false
                    viewModelScope.launch {
                        // With no current order id the chain yields null and nothing is called; a
                        // failed result becomes an empty list before it reaches showItems.
                        currentOrderId()
                            ?.let { orderId ->
                                printApi.getEntitlements(
                                    orderId = orderId,
                                    headers = OfoHeaderFilter.OFO_HEADERS
                                )
                            }
                            ?.let { showItems(items = it.getOrDefault(emptyList())) }
                    }
                }
            }
            Loading -> {
                // Resets the navigation flag so that a true value set by an earlier ProductClicked
                // is not acted on again after a reload.
                pendingEntitlementRefresh = true
                _state.update {
                    it.copy(navigateToOfoApiIap = false)
                }
            }
            Empty -> {
                _state.update {
                    it.copy(emptyStateTitle = null, emptyStateMessage = null)
                }
            }
            PrintDismissed -> {
                updateState(showDialog = false)
            }
            // Logs the click, hides the dialog and requests navigation. The next Loading sets
            // navigateToOfoApiIap back to false.
            ProductClicked -> {
                trackEvent("product_clicked")
                updateState(showDialog = false)
                _state.update {
                    it.copy(navigateToOfoApiIap = true)
                }
            }
        }
    }

    override fun showItems(items: List<FeatureEntitlementsForEntityFamily.FeatureEntitlement?>?) {
        // When the feature flag is off, isOfoEntitled keeps its previous value, which starts as
        // true.
        if (organizationRepository.isEnabled(OrderFeatureFlag.OFO_A_P_I_FEATURE_ENABLED)) {
            isOfoEntitled = OfoHeaderFilter.hasOfoHeaders(items)
        }
    }

    public fun onOrderAction(
        disposable: AutoDisposeScope,
        orderModel: AbstractOrderModel,
        failureReason: FulfillmentInfo,
        confirmationInfo: FulfillmentInfo
    ) {
        // The dialog is only shown here; the order action below still runs whether or not the
        // entitlement is present.
        if (!isOfoEntitled) {
            updateState(showDialog = true)
            trackEvent("product_displayed")
        }

        val order = orderModel.getOrder().orNull()
        val delivery = order?.getDelivery()
        // Returns silently when the order or its delivery is missing, so nothing is subscribed.
        if (order == null || delivery == null) return

        val storeId = order.getFulfillment().getStoreId()
        // A null repository also ends the call without a subscription.
        val maybe = storeConfigRepository?.getStoreConfigSingle(storeId) ?: return

        // The subscription is tied to the given auto-dispose scope. The consumer receives this
        // view model, the order, both info objects and the scope.
        disposable.autoDisposable()
            .apply(
                maybe.map(ConfirmationInfo(failureReason))
            )
            .subscribe(PelteDorConsumer(this, orderModel, confirmationInfo, disposable, failureReason))
    }

    private fun updateState(showDialog: Boolean) {
        _state.update {
            it.copy(
                showOfoApiUnentitledDialog = showDialog
            )
        }
    }

    /**
     * All dialog events share these fixed tags; only the action name changes.
     */
    private fun trackEvent(action: String) {
        orderFeedRepository.log(
            action = action,
            tags = mapOf(
                "page_name" to "POP_UP_DIALOG",
                "product_name" to "OFO_API",
                "product_type" to "RECHARGE",
                "business_key" to "OFO_API_RECHARGE"
            )
        )
    }

    private val orderRouter = OrderRouter(
        printerApi = printerApiClient,
        orderFacilityApi = printApi
    )

    /**
     * Runs after the fields above are set, so showItems writes to an initialized isOfoEntitled. It
     * performs the same entitlement fetch that the Idle branch repeats after each load.
     */
    init {
        viewModelScope.launch {
            currentOrderId()
                ?.let { orderId ->
                    this@PelteDorViewModel.printApi.getEntitlements(
                        orderId = orderId,
                        headers = OfoHeaderFilter.OFO_HEADERS
                    )
                }
                ?.let { showItems(items = it.getOrDefault(emptyList())) }
        }
    }
}

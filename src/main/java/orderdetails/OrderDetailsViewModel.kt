package orderdetails

import actions.OrderDetailsAction
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.errors.ErrorCallback
import app.model3.SuccessEventType
import app.network.UnifiedApiClient
import app.order2.FacilityRepository
import app.order2.OrderActionManager
import app.order2.OrganizationRepository
import app.order2.PelteDorViewModel
import app.order2.SuccessEventAd
import adformat.AdType
import app.orders3.AnalyticsTracker
import app.orders3.OfoHeaderFilter
import app.print.PrintApi
import belnovel.ConfigStore
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.network.models.PrintOrderRequest
import featureflags.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import orders2.OrderAction
import orders2.AbstractOrderModel
import orders2.OrderStatus
import timber.log.Timber

/**
 * Order details (v2): loads one order (GET /orders/{id}/otter_order_details) and runs the actions
 * of its buttons — accept and print, mark ready, print / reprint, approve or reject a refund —
 * each of which updates [uiState] with the order's new state or an error.
 */
class OrderDetailsViewModel(
    val printerApiClient: UnifiedApiClient,
    val orderApiClient: UnifiedApiClient,
    val orderManagerNativeApiClient: PrintApi,
    val errorReporter: ErrorCallback,
    val sharedInfoRepository: PelteDorViewModel,
    val facilityRepository: FacilityRepository,
    val legacyOrganizationRepository: OrderActionManager,
    val organizationRepository: OrganizationRepository,
    val featureToggles: ConfigStore,
    val analytics: AnalyticsTracker,
) : LifecycleViewModel() {

    data class OrderDetailsUiState(
        val isLoading: Boolean = false,
        val orderModel: AbstractOrderModel? = null,
        /** A server message to show instead of [infoMessage] (empty: none). */
        val errorMessage: String? = null,
        @StringRes val infoMessage: Int? = null,
        val throwError: Boolean = false,
        val refundComplete: Boolean = false,
        val navigateToOfoApiIap: Boolean = false,
        val showOfoApiUnentitledDialog: Boolean = false,
        val isConfirmEnabled: Boolean = true,
        val isRefundEnabled: Boolean = true,
    ) {
        /**
         * The accept, mark-ready and details coroutines name the error flag showOrderActionFailErrorMessage and
         * a station's refusal message showINCompatibleMessage: the same values as [throwError] and [errorMessage].
         */
        fun copy(isLoading: Boolean = this.isLoading, orderModel: AbstractOrderModel? = this.orderModel, showOrderActionFailErrorMessage: Boolean,
            errorMessage: String? = this.errorMessage, showINCompatibleMessage: String = errorMessage.orEmpty()) =
            copy(isLoading = isLoading, orderModel = orderModel, throwError = showOrderActionFailErrorMessage, errorMessage = showINCompatibleMessage.ifEmpty { null })
    }

    val mutableUiState = MutableStateFlow(OrderDetailsUiState())
    val uiState: StateFlow<OrderDetailsUiState> = mutableUiState.asStateFlow()

    /** Order routes (details, accept, cooking completed, refunds). */
    val resources: UnifiedApiClient get() = orderApiClient
    val unifiedApiClient: UnifiedApiClient get() = orderApiClient

    /** Print route (POST /print/). */
    val ticketPrinter: UnifiedApiClient get() = printerApiClient

    val eventTracker: AnalyticsTracker get() = analytics
    val eventSource: String = "order_detail"

    /** Emits true after a ticket was printed or the order marked ready. */
    val printCompletedEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val printCompletedFlow: SharedFlow<Boolean> = printCompletedEvents.asSharedFlow()

    /** The success-event upsell after a print or mark ready (its ad null: none to show). */
    val entitlementFlow = MutableSharedFlow<SuccessEventAd>(extraBufferCapacity = 1)

    var orderId: String? = null
        private set
    var facilityId: String? = null
        private set

    /** 1 when the screen was opened on a refund request: it closes once the request is handled. */
    var orderType: Int = 0
        private set

    /** OFO API entitlement of the facility; true until known (no dialog before it is loaded). */
    private var isOfoApiEntitled = true

    override fun bindArguments(arguments: Bundle?, isFirstCreate: Boolean) {
        if (!isFirstCreate || arguments == null) return
        val args = OrderDetailsFragmentArgs.fromBundle(arguments)
        orderId = args.orderId
        facilityId = args.facilityId ?: facilityRepository.currentFacilityId.ifEmpty { null }
        val id = orderId
        if (id == null) {
            // Opened from the feed without an id: show the order the feed kept.
            sharedInfoRepository.ordersLiveData.value?.let { onOrderLoaded(it) }
        } else {
            viewModelScope.launch(Dispatchers.IO) { fetchOrderDetailFormNetwork(this@OrderDetailsViewModel, id) }
        }
        facilityId?.let { fetchOfoApiEntitlement(it) }
    }

    fun onOrderLoaded(order: AbstractOrderModel) {
        if (mutableUiState.value.orderModel == null && order.action == OrderAction.APPLY_FOR_REFUND) orderType = 1
        mutableUiState.update { it.copy(orderModel = order, isLoading = false) }
    }

    fun onAction(action: OrderDetailsAction) {
        when (action) {
            OrderDetailsAction.ScreenResumed -> refreshOfoApiQuotaEntitlementIfNeed(this)
            OrderDetailsAction.OfoApiIapClicked ->
                mutableUiState.update { it.copy(showOfoApiUnentitledDialog = false, navigateToOfoApiIap = true) }
            OrderDetailsAction.OfoApiIapNavigated -> mutableUiState.update { it.copy(navigateToOfoApiIap = false) }
            OrderDetailsAction.OfoApiDialogClosed, OrderDetailsAction.OfoApiDialogDismissed ->
                mutableUiState.update { it.copy(showOfoApiUnentitledDialog = false) }
        }
    }

    /** Reads the facility's OFO API entitlements (the unentitled dialog's condition). */
    fun fetchOfoApiEntitlement(facilityId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching { facilityRepository.getFeatureEntitlements(facilityId, OfoHeaderFilter.OFO_HEADERS).await() }
            val entitlements = result.getOrNull() ?: return@launch
            isOfoApiEntitled = OfoHeaderFilter.hasOfoHeaders(entitlements)
        }
    }

    /** An order action on a facility without OFO API entitlement offers the recharge dialog (the action still runs). */
    private fun checkOfoApiEntitlement() {
        if (!isOfoApiEntitled) mutableUiState.update { it.copy(showOfoApiUnentitledDialog = true) }
    }

    private fun orderIdOf(order: AbstractOrderModel): String? = order.customerOrder()?.delivery?.name ?: orderId

    /** Primary button of a new order: accept it and print its ticket. */
    fun printOrder(order: AbstractOrderModel) {
        val id = orderIdOf(order) ?: return
        checkOfoApiEntitlement()
        viewModelScope.launch(Dispatchers.IO) { acceptAndPrintOrder(this@OrderDetailsViewModel, id, order) }
    }

    /** Reprint button: print the ticket again. */
    fun reprintOrder(order: AbstractOrderModel) {
        val id = orderIdOf(order) ?: return
        val request = PrintOrderRequest.builder().setOrderId(id).setPrintCustomerTicket(false).build()
        viewModelScope.launch(Dispatchers.IO) { reprintOrder(id, order, request) }
    }

    /** Mark ready: cooking completed on every station of the order. */
    fun markOrderReady(order: AbstractOrderModel) {
        val id = orderIdOf(order) ?: return
        val customerOrder = order.customerOrder() ?: return
        checkOfoApiEntitlement()
        viewModelScope.launch(Dispatchers.IO) { markStoreOrderCookingCompleted(this@OrderDetailsViewModel, order, customerOrder, id) }
    }

    /** A preparing order's primary button ("ready for hand-off"): the same as mark ready. */
    fun confirmOrder(order: AbstractOrderModel) = markOrderReady(order)

    fun approveRefund(order: AbstractOrderModel) {
        val id = orderIdOf(order) ?: return
        viewModelScope.launch(Dispatchers.IO) { refundAgreed(id) }
    }

    fun rejectRefund(order: AbstractOrderModel, reason: String) {
        val id = orderIdOf(order) ?: return
        viewModelScope.launch(Dispatchers.IO) { refundDenied(id, order.order, reason) }
    }

    /** Tracks an order action ("print", "reprint", ...) from this page. */
    fun trackOrderAction(action: String, order: AbstractOrderModel) {
        FeatureFlags.trackOrderAction(featureToggles, analytics, action, order, eventSource)
    }

    /**
     * After a print or a mark ready: the facility's OFO API quota is read again (the action may
     * have used it up).
     */
    fun sendEventAndLoadEntitlement(eventType: SuccessEventType) {
        Timber.tag("OrderDetailsViewModel").d("success event %s", eventType)
        facilityId?.let { fetchOfoApiEntitlement(it) }
    }

    /**
     * After accept-and-print or mark ready: claims the event's coupon and asks for its upsell ad
     * (at most the configured number a day), then refreshes the OFO API entitlement.
     */
    fun loadAds(eventType: SuccessEventType) {
        viewModelScope.launch(Dispatchers.IO) {
            val ad = runCatching {
                legacyOrganizationRepository.performAction(eventType, AdType.SUCCESS_NEXT_EVENT, organizationRepository.getUserPermittedOrganizationId()).await()
            }.onFailure { errorReporter.onError(it) }.getOrNull()
            if (ad != null) entitlementFlow.emit(ad)
        }
        sendEventAndLoadEntitlement(eventType)
    }

    /** The order now shown, with a new status and pending action. */
    fun withStatus(order: AbstractOrderModel, status: OrderStatus, action: OrderAction): AbstractOrderModel =
        orders2.OrderModel.builder().setOrder(order.order).setOrderStatus(status).setOrderActionRequire(action).build()
}

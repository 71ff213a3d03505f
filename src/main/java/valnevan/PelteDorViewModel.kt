/*
 * Drives the order feeds screen: it keeps a store of PelteDorState, tracks the selected facility,
 * builds paged feed flows and runs per-order actions. bindArguments starts the refresh ticks and
 * the facility subscription. A change of facility clears the cached feeds and dispatches
 * FacilityChangedAction. loadFeedForType picks a history or active orders flow, reuses a cached
 * flow only while the requested facility matches the selected one, and dispatches it as
 * ChangePelteDorAction. Refund, mark-as-ready and reprint calls wrap network outcomes as Result
 * values, report started, success and failure events to the caller's listener, and are bound to
 * the lifecycle through AutoDispose.
 */
package valnevan

import app.orders3.AnalyticsTracker as EventLogger
import analytics.orderActionAnalytics
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.paging.filter
import androidx.lifecycle.MutableLiveData
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.network.models.PrintOrderRequest
import app.errors.ErrorCallback
import featureflags.FeatureFlags
import androidx.paging.rxjava3.cachedIn
import androidx.paging.PagingData
import feedconfig.CurrentFacilityProvider
import app.orders.ItemAction
import app.orders.RequestRejectReasonAction
import com.valrerio.otter_merchant.R
import com.zaldavan.internal.android.network.models.orders.OtterOrderRefundApproveRequest
import com.zaldavan.internal.android.network.models.orders.OtterOrderRefundRejectOrderRequest
import io.reactivex.rxjava3.core.Completable
import app.order2.PelteDorViewModel as OrderFeedFilter
import app.orders2.OrdersRepository as FeedsFetcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import result.Failure
import result.Result
import result.SingleValue
import app.network.UnifiedApiClient
import app.orders.ChangePelteDorAction
import app.orders.FacilityChangedAction
import app.orders.PelteDorState
import orders2.AbstractOrderModel
import orders2.OrderResult
import app.ui.order.HeaderModel
import app.ui.order.OrderFeedItem
import app.outcome.Facility
import belnovel.ConfigStore
import app.store3.FeedEvent
import app.store3.MainThreadStore
import com.google.common.collect.ImmutableList
import belnovel.ConfigStore as TrackingContext

class PelteDorViewModel(
    val ordersRepository: UnifiedApiClient,
    val facilitiesRepository: UnifiedApiClient,
    val stationsRepository: UnifiedApiClient,
    val errorReporter: ErrorCallback,
    val facilityProvider: CurrentFacilityProvider,
    private val feedsFetcher: FeedsFetcher,
    val trackingContext: TrackingContext,
    val feedTypeSource: OrderFeedFilter,
    val facilityIdStream: ImmutableList<String>,
    val eventLogger: EventLogger
) : LifecycleViewModel() {

    val defaultState = FeatureFlags

    /**
     * Merged into the refresh stream built in bindArguments and handed to RefreshFeedsConsumer; in
     * the full feeds mode it is the only source. As a PublishSubject, it loses any value pushed
     * before that subscription exists.
     */
    val refreshTicker = PublishSubject.create<Long>()
    /**
     * Passed to every loadHistoryOrders and loadActiveOrders call, so all feed flows get the same
     * update source.
     */
    private val orderUpdatesSubject = PublishSubject.create<OrderResult>()

    // Selected facility
    private val selectedFacility: MutableLiveData<Facility> = MutableLiveData()

    /**
     * Built with PelteDorReducer and one middleware that holds this view model; every action in
     * this class goes through its dispatch.
     */
    val uiState: MainThreadStore<PelteDorState> =
        MainThreadStore(PelteDorReducer, listOf(DispatchMiddlewareFactory(this)))

    // Cached feed flows, reset when the selected facility changes
    private var primaryFeedCache: Flowable<PagingData<OrderFeedItem>>? = null
    /**
     * Cache for the third feed type (ordinal 2), kept apart from the ordinal 1 cache so both
     * survive switching between them.
     */
    private var secondaryFeedCache: Flowable<PagingData<OrderFeedItem>>? = null
    /**
     * Holds the active orders flow built by fetchAllStationFeeds, which serves the fallback branch
     * of loadFeedForType.
     */
    private var cachedAllStationsFlow: Flowable<PagingData<OrderFeedItem>>? = null

    /**
     * Runs its setup only when savedInstanceState is true. Otherwise it returns without
     * subscribing to anything, so no refresh ticks arrive and getFacilityId stays null.
     */
    override fun bindArguments(
        arguments: Bundle?,
        savedInstanceState: Boolean
    ) {
        if (!savedInstanceState) {
            return
        }

        FeatureFlags.attachTracking(trackingContext)
        // Checked once, at bind time; a later feed type change does not switch the refresh source
        // chosen here.
        val isFullPelteDor = feedTypeSource.currentFeedType == OrderFeedFilter.FeedType.FULL_ORDERS_FEEDS

        // Outside the full feeds mode the feeds are also refreshed every 10 seconds
        val interval: Observable<Long> = if (isFullPelteDor) {
            refreshTicker
        } else {
            // interval(0, 10 s) fires at once and then every 10 seconds on the computation
            // scheduler, for example at 0, 10 and 20 s, interleaved with any manual ticks.
            Observable.merge(
                refreshTicker,
                Observable.interval(0L, 10L, TimeUnit.SECONDS, Schedulers.computation())
            )
        }
        // observeOn moves every tick, including those from the computation thread, to the main
        // thread before RefreshFeedsConsumer sees it. AutoDispose ends the subscription with the
        // lifecycle.
        interval
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(RefreshFeedsConsumer(this))

        facilityProvider.observeFacilities()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Consumer<Facility> {
                override fun accept(facility: Facility) {
                    val currentFacility = selectedFacility

                    // The first facility has nothing to compare against, so the caches are left as
                    // they are.
                    if (currentFacility.value != null) {

                        if (currentFacility.value!!.facilityId != facility.facilityId) {
                            // Drop the cached feeds when the selected facility changes
                            cachedAllStationsFlow = null
                            primaryFeedCache = null
                            secondaryFeedCache = null
                        }
                    }
                    // postValue applies the value later on the main thread, so getFacilityId can
                    // still return the previous facility right after this line. A loadFeedForType
                    // call made in between compares against the old id.
                    currentFacility.postValue(facility)
                    val facilityAction = FacilityChangedAction(facility)
                    // Dispatched after the caches are cleared, so any feed load reached from this
                    // action finds them empty for a new facility.
                    uiState.dispatch(facilityAction)
                }
            })

    }

    /**
     * Reads the last value applied to selectedFacility and returns null before the first facility
     * arrives; the cache checks in loadFeedForType and fetchAllStationFeeds compare against it.
     */
    fun getFacilityId(): String? {
        val facility = selectedFacility.getValue()
        return if (facility != null) facility.getFacilityId() else null
    }

    /**
     * Builds or reuses the flow for feedType and dispatches it as ChangePelteDorAction. A null
     * feedType, or any ordinal other than 1 or 2, falls back to the active orders feed from
     * fetchAllStationFeeds.
     */
    fun loadFeedForType(
        feedType: OrderFeedFilter.FeedType?,
        organizationId: String,
        facilityId: String,
        stationIds: List<*>?,
        storeIds: List<*>
    ) {
        // The second and third feed types load through loadHistoryOrders, each with its own cache and mappers
        val feeds: Flowable<*> = when (feedType?.ordinal) {
            // Reuses primaryFeedCache only when facilityId equals the selected facility's id. For
            // example, with F1 selected, a request for F1 returns the cached flow, while a request
            // for F2 builds a new flow and overwrites the cache with it.
            1 -> {
                val cached = primaryFeedCache
                if (cached != null && facilityId == getFacilityId()) {
                    cached
                } else {
                    val scope = viewModelScope
                    val historyFeed = feedsFetcher.loadHistoryOrders(
                        organizationId,
                        facilityId,
                        stationIds,
                        storeIds,
                        orderUpdatesSubject
                    )
                    val mappedFeed = historyFeed.map(FilteredPagingTransform)
                    val pagedFeed = mappedFeed.map(HistoryPagingMapper(this))
                    // cachedIn keeps loaded pages in viewModelScope, so later collectors of this
                    // flow share them instead of starting a new load.
                    val cachedFeed = pagedFeed.cachedIn(scope)
                    primaryFeedCache = cachedFeed
                    cachedFeed
                }
            }
            // Same cache rule as ordinal 1, applied to secondaryFeedCache.
            2 -> {
                val cached = secondaryFeedCache
                if (cached != null && facilityId == getFacilityId()) {
                    cached
                } else {
                    val historyFeed = feedsFetcher.loadHistoryOrders(
                        organizationId,
                        facilityId,
                        stationIds,
                        storeIds,
                        orderUpdatesSubject
                    )
                    // Keeps only the entries for which OrderIdSelector yields true, before
                    // ScheduledPagingMapper maps the pages.
                    val mappedFeed = historyFeed.map { pagingData -> pagingData.filter { OrderIdSelector(it) as Boolean } }
                    val pagedFeed = mappedFeed.map(ScheduledPagingMapper(presenter = this))
                    val cachedFeed = pagedFeed.cachedIn(viewModelScope)
                    secondaryFeedCache = cachedFeed
                    cachedFeed
                }
            }
            else -> {
                fetchAllStationFeeds(stationIds, storeIds, organizationId, facilityId)
            }
        }

        // The when yields Flowable<*>, and this unchecked cast is not verified at runtime, so
        // every branch has to emit PagingData<OrderFeedItem>.
        @Suppress("UNCHECKED_CAST")
        val changeFeedsAction = ChangePelteDorAction(feeds as Flowable<PagingData<OrderFeedItem>>)
        uiState.dispatch(changeFeedsAction)
    }

    /**
     * Returns the cached flow when the facility matches the selected one. Otherwise it builds a
     * chain from loadActiveOrders that drops finished orders, maps pages through FeedPagingMapper,
     * and stores the result for the next call.
     */
    fun fetchAllStationFeeds(stationIds: List<*>?,
                             storeIds: List<*>,
                             organizationId: String,
                             facilityId: String) : Flowable<*> {
        // Return cached flow if available and facility hasn't changed
        val cached = cachedAllStationsFlow
        if (cached != null && facilityId == getFacilityId()) {
            return cached
        }

        val basePelteDor = feedsFetcher.loadActiveOrders(
            organizationId,
            facilityId,
            stationIds,
            storeIds,
            orderUpdatesSubject
        )

        val unwrappedFeed = basePelteDor.map(FilteredPagingTransform)
        // OrderNotFinishedPredicate decides per item; items it rejects never reach
        // FeedPagingMapper.
        val eligibleFeed = unwrappedFeed.map { pagingData -> pagingData.filter { OrderNotFinishedPredicate(it) } }
        val combinedFeed = eligibleFeed.map(FeedPagingMapper(viewModel = this))
        cachedAllStationsFlow = combinedFeed

        return combinedFeed
    }

    /**
     * Approves the customer's refund request (POST /orders/{id}/refund/approve). The listener gets
     * the dialog closed, then success (the feed refreshes) or failure (error snackbar).
     */
    fun approveRefund(order: AbstractOrderModel, listener: (FeedEvent) -> Unit) {
        // Without a delivery name the method returns silently: no dialog is closed, no request is
        // sent and the listener hears nothing.
        val orderId = order.customerOrder()?.delivery?.name ?: return
        decideRefund(order, listener, stationsRepository.approveRefundCompletable(orderId, OtterOrderRefundApproveRequest()))
    }

    /** Rejects the refund request with the merchant's reason (POST /orders/{id}/refund/reject). */
    fun rejectRefund(order: AbstractOrderModel, reason: String, listener: (FeedEvent) -> Unit) {
        // Same guard as approveRefund: a missing delivery name means nothing is sent and no event
        // is raised.
        val orderId = order.customerOrder()?.delivery?.name ?: return
        val request = OtterOrderRefundRejectOrderRequest.OtterOrderRefundRejectOrderRequestBuilder()
            .setRestaurantNote(reason)
            .build()
        decideRefund(order, listener, stationsRepository.rejectRefund(orderId, request))
    }

    /**
     * Shared by approve and reject. The dialogs close before the request starts, and each finished
     * call then ends in exactly one success or one failure event after the started event.
     */
    private fun decideRefund(order: AbstractOrderModel, listener: (FeedEvent) -> Unit, call: Completable) {
        // Closes both refund dialogs (the request and the reject reason).
        listener(RequestRejectReasonAction(showRejectReason = false, orderModel = order))
        // andThen emits SingleValue(Unit) only after the call completes, and onErrorReturn turns
        // an error into Failure, so subscribe sees both outcomes as values. Unlike markAsReady and
        // reprintTicket, observeOn delivers them on the main thread.
        call.andThen(Single.just<Result<Any?>>(SingleValue(Unit)))
            .onErrorReturn { Failure(it) }
            .doOnSubscribe { listener(ItemAction.ItemActionStartedAction(order)) }
            .observeOn(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { result ->
                if (result.isSuccess) {
                    listener(ItemAction.ItemActionSuccessAction(order))
                } else {
                    result.error()?.let { errorReporter.onError(it) }
                    listener(ItemAction.ItemActionFailedAction(order, message = R.string.order_refund_snack_bar_failed))
                }
            }
    }

    /**
     * Needs delivery and fulfillment names and a non-null item list, otherwise nothing happens.
     * Each item gives one station id, duplicates included, so items at stations A, A and B cause
     * three markCookingCompletedObservable calls.
     */
    fun markAsReady(
        orderStatusEvent: AbstractOrderModel,
        customerActionListener: (FeedEvent) -> Unit
    ) {
        val deliveryId = orderStatusEvent.customerOrder()?.delivery?.name
        val fulfillmentId = orderStatusEvent.customerOrder()?.fulfillment?.name
        if (deliveryId != null && fulfillmentId != null) {
            orderStatusEvent.customerOrder()?.items?.let { currentItems ->
                val stationIds = currentItems.map { it.identifier.name }
                // Logged before any station call, so it records the attempt, not the outcome.
                orderActionAnalytics(
                    this.eventLogger,
                    "order_feeds",
                    "mark_as_ready",
                    orderStatusEvent
                )
                // flatMapSingle subscribes to every station call at once and emits in completion
                // order, so MarkReadyResultConsumer runs once per successful station. The first
                // error becomes a single Failure and ends the stream, dropping the remaining
                // results.
                val stationRequests = Observable.fromIterable(stationIds).flatMapSingle { stationId: String ->
                    stationsRepository.markCookingCompletedObservable(deliveryId, stationId)
                }
                val stationResults = stationRequests.map<Result<Any?>> { SingleValue(it) }
                // An empty item list completes at once: the started event is sent, but no success
                // or failure follows. With no observeOn, the consumers run on whichever thread the
                // repository emits on.
                stationResults.onErrorReturn { Failure(it) }
                    .doOnSubscribe(MarkReadyStartConsumer<Any>(orderStatusEvent, customerActionListener))
                    .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(
                        MarkReadyResultConsumer<Any>(
                            customerActionListener,
                            orderStatusEvent,
                            this
                        )
                    )
            }
        }
    }

    /**
     * Returns before logging analytics if either name is missing. Only deliveryId goes into the
     * request, as the order id of a print job that asks for the customer ticket.
     */
    fun reprintTicket(
        item: AbstractOrderModel,
        customerActionListener: (FeedEvent) -> Unit
    ) {
        val deliveryId = item.customerOrder()?.delivery?.name
        val fulfillmentId = item.customerOrder()?.fulfillment?.name

        if (deliveryId == null || fulfillmentId == null) {
            return
        }

        orderActionAnalytics(eventLogger, "order_feeds", "reprint", item)

        val request = PrintOrderRequest.Builder()
            .setOrderId(deliveryId)
            .setPrintCustomerTicket(true)
            .build()

        // Completion of the print job becomes SingleValue(Unit), and onErrorReturn below maps an
        // error to Failure, so ReprintResultConsumer runs once per reprint. With no observeOn, it
        // runs on the thread where the call finishes.
        val printResult = facilitiesRepository.createPrintJob(request)
            .andThen(Single.just(Unit))
            .map<Result<Any?>> { SingleValue(it) }

        printResult
            .onErrorReturn { Failure(it) }
            .doOnSubscribe(ReprintStartConsumer<Any>(item, customerActionListener))
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(ReprintResultConsumer<Any>(
                deliveryId,
                customerActionListener,
                item,
                this
            ))
    }

    companion object {
        /**
         * Only the two items' formattedDate values matter. If both format to d1, the result is
         * null; with d1 for orderedSetItem and d2 for orderSetItem, it is HeaderModel(d2, 0).
         */
        @JvmStatic
        fun buildHeaderModel(
            viewModel: PelteDorViewModel,
            orderedSetItem: OrderFeedItem.OrderItem?,
            orderSetItem: OrderFeedItem.OrderItem?
        ): HeaderModel? {
            // A date header goes before the first order and between orders of different days.
            if (orderSetItem == null) return null
            val date = orderSetItem.order.formattedDate()
            return if (orderedSetItem != null && orderedSetItem.order.formattedDate() == date) null else HeaderModel(date, 0)
        }
    }

}

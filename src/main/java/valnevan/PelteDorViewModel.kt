package valnevan

import adapters.EligibleStoreForVASInputAdapter
import analytics.EventLogger
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import app.codec.AwaitUtils
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.network.models.PrintOrderRequest
import app.editing.SharedHelpers
import app.errors.ErrorCallback
import featureflags.FeatureFlags
import feedconfig.CurrentFacilityProvider
import feedconfig.OrderFeedFilter
import feedsource.FeedsFetcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.flowable.k0_2
import io.reactivex.rxjava3.internal.operators.observable.a0_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.s0_2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import logging.Preconditions
import app.facility.ResultMapper
import app.network.UnifiedApiClient
import app.orders.ChangePelteDorAction
import app.orders.FacilityChangedAction
import app.orders.PelteDorState
import orders2.OrderModel2
import orders2.OrderResult
import app.ui.order.HeaderModel
import app.ui.order.OrderFeedItem
import app.outcome.Facility
import belnovel.ConfigStore
import rxutil.RxExtensions
import scopes.ScopeProviders
import app.store3.FeedEvent
import app.store3.MainThreadStore
import streams.FacilityIdStream
import tracking.TrackingContext

/**
 * Holds the order feeds screen state. Every subscription is tied to this view model's lifecycle
 * through AutoDispose, and feed flows are cached for the selected facility.
 */
internal class PelteDorViewModel(
    private val ordersRepository: UnifiedApiClient,
    private val facilitiesRepository: UnifiedApiClient,
    private val stationsRepository: UnifiedApiClient,
    val errorReporter: ErrorCallback,
    private val facilityProvider: CurrentFacilityProvider,
    private val feedsFetcher: FeedsFetcher,
    private val trackingContext: TrackingContext,
    private val feedTypeSource: OrderFeedFilter,
    private val facilityIdStream: FacilityIdStream<String>,
    private val eventLogger: EventLogger
) : LifecycleViewModel() {

    private val defaultState: ConfigStore = FeatureFlags

    private val refreshTicker = PublishSubject.create<Long>()
    /**
     * The same instance is handed to every loadHistoryOrders and loadActiveOrders call, so all
     * feeds share it.
     */
    private val orderUpdatesSubject = PublishSubject.create<OrderResult>()

    // Selected facility
    private val selectedFacility: MutableLiveData<Facility> = MutableLiveData()

    val uiState: MainThreadStore<PelteDorState> =
        MainThreadStore(FeedsReducer, RxExtensions.listOf(FeedsSideEffects(this)))

    // Cached feed flows, reset when the selected facility changes
    private var primaryFeedCache: Flowable<*>? = null
    private var secondaryFeedCache: Flowable<*>? = null
    private var cachedAllStationsFlow: Flowable<*>? = null

    override fun bindArguments(
        arguments: Bundle?,
        savedInstanceState: Boolean
    ) {
        // Setup runs only when savedInstanceState is true. With false, neither the refresh
        // subscription nor the facility subscription is made.
        if (!savedInstanceState) {
            return
        }

        FeatureFlags.attachTracking(trackingContext)
        val isFullPelteDor = feedTypeSource.getCurrentFeedType() == OrderFeedFilter.FeedType.FULL_ORDERS_FEEDS

        // Outside the full feeds mode the feeds are also refreshed every 10 seconds
        val interval: Observable<Long> = if (isFullPelteDor) {
            refreshTicker
        } else {
            // The interval's initial delay is 0, so it ticks on subscription and then at 10, 20
            // and 30 seconds, merged with any refreshTicker ticks.
            Observable.merge(
                refreshTicker,
                Observable.interval(0L, 10L, TimeUnit.SECONDS, Schedulers.computation())
            )
        }
        // Each tick goes to RefreshFeedsConsumer, and ticks stop when the lifecycle scope ends.
        interval
            .D(AndroidSchedulers.mainThread())
            .x(AndroidSchedulers.mainThread())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(RefreshFeedsConsumer(this))

        // Every facility emission is stored and dispatched, even when its id is unchanged. Only a
        // change of id drops the cached feeds.
        facilityProvider.observeFacilities()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe(object : Consumer<Facility> {
                override fun accept(facility: Facility) {
                    val currentFacility = selectedFacility

                    // On the first facility there is nothing to compare with, so the caches are
                    // left as they are.
                    if (currentFacility.d() != null) {

                        if (currentFacility.d()!!.getFacilityId() != facility.getFacilityId()) {
                            // Drop the cached feeds when the selected facility changes
                            cachedAllStationsFlow = null
                            primaryFeedCache = null
                            secondaryFeedCache = null
                        }
                    }
                    currentFacility.k(facility)
                    val facilityAction = FacilityChangedAction(facility)
                    uiState.dispatch(facilityAction)
                }
            })

    }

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
            1 -> {
                val cached = primaryFeedCache
                // A cached flow is reused only when facilityId matches the selected facility. A
                // request for any other id builds a new flow and overwrites the cache.
                if (cached != null && facilityId == getFacilityId()) {
                    cached
                } else {
                    val scope = ScopeProviders.viewModelScope(this)
                    val historyFeed = feedsFetcher.loadHistoryOrders(
                        organizationId,
                        facilityId,
                        stationIds,
                        storeIds,
                        orderUpdatesSubject
                    )
                    val mappedFeed = k0_2(historyFeed, StationFeedMapper)
                    val pagedFeed = k0_2(mappedFeed, StationPagingMapper(this))
                    RxExtensions.connectIn(pagedFeed, scope)
                    primaryFeedCache = pagedFeed
                    pagedFeed
                }
            }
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
                    val mappedFeed = k0_2(historyFeed, SharedHelpers.DEFAULT)
                    val pagedFeed = k0_2(mappedFeed, ScheduledPagingMapper(viewModel = this))
                    RxExtensions.connectIn(pagedFeed, ScopeProviders.viewModelScope(this))
                    secondaryFeedCache = pagedFeed
                    pagedFeed
                }
            }
            else -> {
                fetchAllStationFeeds(stationIds, storeIds, organizationId, facilityId)
            }
        }

        val changeFeedsAction = ChangePelteDorAction(feeds)
        uiState.dispatch(changeFeedsAction)
    }

    /**
     * Active orders flow for all stations. It is built once per facility, kept in
     * cachedAllStationsFlow, and returned rather than dispatched.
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

        val unwrappedFeed = k0_2(basePelteDor, AwaitUtils.DEFAULT)
        val eligibleFeed = k0_2(unwrappedFeed, EligibleStoreForVASInputAdapter.DEFAULT)
        val combinedFeed = k0_2(eligibleFeed, FeedPagingMapper(viewModel = this))
        RxExtensions.connectIn(combinedFeed, ScopeProviders.viewModelScope(this))
        cachedAllStationsFlow = combinedFeed

        return combinedFeed
    }

    /**
     * Marks cooking completed for each item identifier of the order. Nothing happens, not even
     * tracking, when the delivery name, the fulfillment name or the item list is missing.
     */
    fun markAsReady(
        orderStatusEvent: OrderModel2,
        customerActionListener: (FeedEvent) -> Unit
    ) {
        val deliveryId = orderStatusEvent.customerOrder()?.delivery()?.name()
        val fulfillmentId = orderStatusEvent.customerOrder()?.fulfillment()?.name()
        if (deliveryId != null && fulfillmentId != null) {
            orderStatusEvent.customerOrder()?.items()?.let { currentItems ->
                val stationIds = currentItems.map { it.identifier().value() }
                Preconditions.trackOrderAction(
                    this.trackingContext,
                    this.eventLogger,
                    "mark_as_ready",
                    orderStatusEvent
                )
                // Observable.fromIterable emits one identifier per item, and each becomes a
                // request using the same deliveryId.
                val stationRequests = a0_2(
                    Observable.fromIterable(stationIds),
                    Function { stationId: String ->
                        stationsRepository.markCookingCompletedObservable(deliveryId, stationId)
                    }
                )
                val stationResults = ObservableMap(stationRequests, ResultMapper(9))
                // The listener gets ItemActionStarted on subscription, before any request is made,
                // then success or failure from MarkReadyResultConsumer.
                s0_2(stationResults, ResultMapper(10))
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
     * Asks for the order's customer ticket to be printed again. Returns without tracking when
     * either name is missing.
     */
    fun reprintTicket(
        item: OrderModel2,
        customerActionListener: (FeedEvent) -> Unit
    ) {
        val deliveryId = item.customerOrder()?.delivery()?.name()
        val fulfillmentId = item.customerOrder()?.fulfillment()?.name()

        if (deliveryId == null || fulfillmentId == null) {
            return
        }

        Preconditions.trackOrderAction(trackingContext, eventLogger, "reprint", item)

        val request = PrintOrderRequest.Builder()
            .setOrderId(deliveryId)
            .setPrintCustomerTicket(true)
            .build()

        // The Completable from createPrintJob is followed by Single.just(Unit), so a finished
        // print job yields a value to map.
        val printResult = SingleMap(
            facilitiesRepository.createPrintJob(request)
                .andThen(Single.just(Unit)),
            ResultMapper(11)
        )

        // onErrorReturn turns a failed print job into a value, so ReprintResultConsumer handles
        // failure and the stream does not end in an error.
        printResult
            .onErrorReturn(ResultMapper(12))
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
        @JvmStatic
        fun buildHeaderModel(
            viewModel: PelteDorViewModel,
            orderedSetItem: OrderFeedItem.OrderItem?,
            orderSetItem: OrderFeedItem.OrderItem?
        ): HeaderModel? {
            // No header when there is no current item, or when both items share a formatted date.
            // A null previous item with a non-null current item reaches the throw.
            return if (orderSetItem == null || orderedSetItem != null && orderedSetItem.order().formattedDate() == orderSetItem.order().formattedDate()) {
                null
            } else {
                // The required titleRes attribute is never set, so building the header always fails
                throw IllegalStateException(
                    "Cannot build HeaderModel, some of required attributes are not set " + listOf("titleRes")
                )
            }
        }
    }

}

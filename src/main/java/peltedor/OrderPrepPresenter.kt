/*
 * Abstract view model that loads order feeds for the selected facility and starts print and
 * mark-as-ready actions for single orders. bindArguments resets the load state and refreshes the
 * facility repository on every bind. Only on the first bind does it read the facility and source
 * arguments and turn selection changes into title updates. ordersFlow builds one mapped Flowable
 * per feed type and caches it in orderFlow, batchFlow or markReadyFlow, all fed by orderSubject.
 * showPrintSlideUp and markAsReady start Rx chains bound to a lifecycle or scope, and subclasses
 * supply renderStatus and showItems.
 */
package peltedor

import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import autodispose2.AutoDispose
import autodispose2.MaybeSubscribeProxy
import autodispose2.ObservableSubscribeProxy
import autodispose2.SingleSubscribeProxy
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.zaldavan.internal.android.arch.AutoDisposeScope
import com.zaldavan.internal.android.arch.LifecycleViewModel
import com.zaldavan.internal.android.network.models.print.Candidate
import config.AppConfig
import converters.ItemConverters
import app.errors.ErrorCallback
import flags.FeatureFlag
import flows.FlowableScopes
import functions.ResultFunctions
import graphql.OrderGroupsQuery
import graphql.OrderItemsQuery
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap
import io.reactivex.rxjava3.subjects.PublishSubject
import loading.LoadStates
import local.LocalStore
import mappers.ResultMappers
import orderanalytics.OrderActionEvents
import orders2.AbstractOrderModel
import orders2.OrderResult
import app.orders2.OrdersRepository
import presentation.PresentationStyle
import app.print.PrintApi
import printerdata.PrinterDataSource
import printing.PrintPayload
import properties.PropertySdk
import propertysync.BelnoVelInitializer
import relays.EventRelay
import requests.RequestFunctions
import rxhelpers.SingleOperators
import scopes.ViewModelScopes
import selection.SelectedFacility
import app.orders3.AnalyticsTracker
import app.order2.OrderActionManager
import viewSource.OrderFacilityRepository
import viewSource.OrderFeed
import app.order2.OrderFeedRepository
import app.order2.OrganizationRepository
import app.order2.SuccessEventAd
import viewstates.ViewState
import java.util.Collections
import java.util.stream.Collectors
import java.util.Objects

abstract class OrderPrepPresenter(
        localStore: LocalStore,
        ordersStore: LocalStore,
        cacheStore: LocalStore,
        printApi: PrintApi,
        errorCallback: ErrorCallback,
        facilityRepository: OrderFacilityRepository,
        repository: OrdersRepository,
        manager: OrderActionManager,
        organizationRepository: OrganizationRepository,
        feedRepository: OrderFeedRepository,
        appConfig: AppConfig,
        belnoVel: PropertySdk,
        analytics: AnalyticsTracker
) : LifecycleViewModel() {
    val dataSource = PrinterDataSource(localStore, printApi)
    val navigator: ErrorCallback = errorCallback
    val orderPrepStore: OrderFacilityRepository = facilityRepository
    val sourceRepository: OrdersRepository = repository
    val tracker: OrderFeedRepository = feedRepository
    val printer: OrderActionManager = manager
    val sessionStore: OrganizationRepository = organizationRepository
    val analytics: AnalyticsTracker = analytics
    val featureFlags: AppConfig = appConfig
    val settings: PropertySdk = belnoVel
    val ordersRepository: LocalStore = ordersStore
    val ordersCache: LocalStore = cacheStore

    /**
     * Flow caches written only by ordersFlow; each stays null until its feed type is first
     * requested and is then reused until the selection changes.
     */
    var orderFlow: FlowableMap<*, *>? = null
    var batchFlow: FlowableMap<*, *>? = null
    var markReadyFlow: FlowableMap<*, *>? = null

    val pageSubject: PublishSubject<OrderListEvent> = PublishSubject.create()
    val stateRelay: EventRelay<SuccessEventAd> = EventRelay()
    val candidatesRelay: EventRelay<Pair<AbstractOrderModel, List<Candidate>>> = EventRelay()
    /**
     * Passed into every repository feed call in ordersFlow, so all three cached flows take their
     * results from this one subject.
     */
    val orderSubject = PublishSubject.create<OrderResult>()
    var isReady = false
    var isRefreshing = false
    var groupedItems: Map<String, List<OrderGroupsQuery.Data.Groups.Group.Orders.Order.Item>> =
            Collections.emptyMap()
    var pendingCount: Int = 0
    var activeCount: Int = 0

    /**
     * Runs on every bind, but the initializer, argument parsing and title subscription sit under
     * initial, so repeated binds do not stack duplicate selection subscriptions.
     */
    override fun bindArguments(bundle: Bundle?, initial: Boolean) {
        renderStatus(LoadStates.INITIAL)
        orderPrepStore.refresh()

        if (initial) {
            BelnoVelInitializer.initialize(settings)

            if (bundle != null) {
                val args = PelteDorFragmentArgs.fromBundle(bundle)
                val facilityId = args.getFacilityId()
                val source = args.getSource()

                // A facility is selected only when both arguments are present; isOrderPrep becomes
                // true only for source "orderprep" and otherwise keeps its current value, false by
                // default.
                if (source != null && facilityId != null) {
                    orderPrepStore.selectFacility(facilityId)
                    if (source.equals("orderprep")) {
                        isOrderPrep = true
                    }
                }
            }
            // Map the selection stream to title updates.
            val selections = orderPrepStore.observeSelection()
            val titleMapper = PresenterMappers(this, 3)
            // Each selection is mapped to a Single by the title mapper, with delayErrors false, so
            // an error from any inner Single ends the stream at once.
            val titles = io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle(selections, titleMapper, false)
            (AutoDispose.a<Any>(AndroidLifecycleScopeProvider.b(this)).c(titles) as ObservableSubscribeProxy<*>)
                    .subscribe(TitleConsumer(this, 0))
        }
    }

    var isOrderPrep = false
    val sessionLiveData: MutableLiveData<SelectedFacility> = MutableLiveData()

    /**
     * Null until sessionLiveData holds a facility; ordersFlow compares this against a non-null
     * selectionId, so a null here forces a rebuild on every call.
     */
    fun currentOrderId(): String? {
        return sessionLiveData.getValue()?.id()
    }

    // Reuses the cached flow for the feed type unless the selection changed.
    fun ordersFlow(
            feedType: OrderFeed.Type,
            scopeId: String,
            selectionId: String,
            statuses: List<*>,
            resources: Resources
    ): FlowableMap<*, *> {
        // Branches on the enum ordinal: 1 uses the batch cache, 2 the mark-ready cache, and any
        // other ordinal the general orders cache, each rebuilt by the same null-or-changed test.
        val facilityIds = orderPrepStore.facilityIds
        val ordinal = feedType.ordinal
        if (ordinal != 1) {
            if (ordinal != 2) {
                var flow = orderFlow
                // Rebuilds when no flow is cached or the id differs, e.g. cached for "f1" while
                // the session holds "f2"; if the ids match, the old flow is returned and the new
                // statuses and resources are ignored.
                if (flow == null || selectionId != currentOrderId()) {
                    val flag = FeatureFlag.KILL_MARK_READY_4_D2C
                    // Read only when the flow is built, so a later flag change reaches the list
                    // mapper only after the next rebuild.
                    val killMarkReady = settings.isEnabled(flag)
                    val scope = ViewModelScopes.scopeOf(this)
                    val source = sourceRepository.ordersFeed(scopeId, selectionId, statuses, facilityIds, orderSubject)
                    val firstMapper = ResultMappers(17)
                    val mapped = FlowableMap(source, firstMapper)
                    val secondMapper = ResultMappers(18)
                    val observed = FlowableMap(mapped, secondMapper).o(PresenterMappers(this, 2))
                    val listMapper = OrderListMapper(this as FeedsRequest, killMarkReady, resources)
                    flow = FlowableMap(observed, listMapper)
                    // Bound to the view model scope before caching, so the cached flow is tied to
                    // this view model's lifetime.
                    FlowableScopes.bindTo(flow, scope)
                    orderFlow = flow
                }
                return flow
            }
            var flow = markReadyFlow
            if (flow == null || selectionId != currentOrderId()) {
                val scope = ViewModelScopes.scopeOf(this)
                val source = sourceRepository.prepFeed(scopeId, selectionId, statuses, facilityIds, orderSubject)
                val firstMapper = ResultMappers(16)
                val mapped = FlowableMap(source, firstMapper)
                val listMapper = PresenterMappers(this, 1)
                flow = FlowableMap(mapped, listMapper)
                FlowableScopes.bindTo(flow, scope)
                markReadyFlow = flow
            }
            return flow
        }
        var flow = batchFlow
        if (flow == null || selectionId != currentOrderId()) {
            val scope = ViewModelScopes.scopeOf(this)
            val source = sourceRepository.prepFeed(scopeId, selectionId, statuses, facilityIds, orderSubject)
            val firstMapper = ResultMappers(15)
            val mapped = FlowableMap(source, firstMapper)
            val listMapper = PresenterMappers(this, 0)
            flow = FlowableMap(mapped, listMapper)
            FlowableScopes.bindTo(flow, scope)
            batchFlow = flow
        }
        return flow
    }

    abstract fun renderStatus(assignmentState: ViewState)

    abstract fun showItems(items: List<OrderItemsQuery.Data.Orders.Order.Item>)

    /**
     * Prints with the slide-up style for the current organization, maps the Maybe result and
     * forwards it to stateRelay, then filters and handles it; the subscription is auto-disposed
     * with this lifecycle.
     */
    fun showPrintSlideUp(item: PrintPayload) {
        val style = PresentationStyle.SLIDE_UP
        val organizationId = sessionStore.currentId()
        val request = printer.print(item, style, organizationId)
        val mapper = ResultMappers(14)
        val relayed = io.reactivex.rxjava3.internal.operators.maybe.h(request, mapper).b(stateRelay)
        val filter = ResultFunctions(13)
        val filtered = io.reactivex.rxjava3.internal.operators.maybe.o_2(relayed, filter)
        val handler = ResultFunctions(14)
        val result = io.reactivex.rxjava3.internal.operators.maybe.q_2(filtered, handler)
        (AutoDispose.a<Any>(AndroidLifecycleScopeProvider.b(this)).e(result) as MaybeSubscribeProxy<*>)
                .subscribe()
    }

    /**
     * Does nothing, and calls neither callback, when the order has no details or no store;
     * otherwise it issues one request per line item against the store id and combines the results.
     */
    fun markAsReady(scope: AutoDisposeScope, orderModel: AbstractOrderModel, onStart: OrderCallback,
            onComplete: OrderCallback) {
        val envelope = orderModel.envelope()
        val details = envelope.details()
        // The store is read only when details exist, which keeps store() from being called on
        // null.
        val store = if (details != null) {
            details.store()
        } else {
            null
        }
        if (details != null && store != null) {
            val storeId = store.id()
            val builder = MarkReadyEvent.Builder()
            builder.order = orderModel
            val items = details.lineItems().stream().map(ItemConverters(29)).collect(Collectors.toList())
            // Tracked before any request is made, so the event is recorded even if the requests
            // later fail.
            OrderActionEvents.track(settings, analytics, "mark_as_ready", orderModel, "")
            val itemSource = io.reactivex.rxjava3.core.Observable.fromIterable(items)
            val request = RequestFunctions(12, this, storeId)
            val collected = io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle(itemSource, request, false).K()
            val resultMapper = ResultFunctions(11)
            // A failure is turned into a fallback value, so MarkReadyConsumer receives a result
            // instead of an error.
            val mapped = SingleOperators.onErrorReturn(
                    io.reactivex.rxjava3.internal.operators.single.SingleMap(collected, resultMapper),
                    ResultFunctions(12), null, "source is null")
            val startConsumer = CallbackConsumer(onStart, 1)
            val single = io.reactivex.rxjava3.internal.operators.single.h(mapped, startConsumer)
            (scope.autoDispose().b(single) as SingleSubscribeProxy<*>)
                    .subscribe(MarkReadyConsumer(this, onComplete, envelope, builder, 1))
        }
    }

    companion object {
        @JvmStatic
        fun buildTitleUpdate(
                presenter: OrderPrepPresenter,
                fData: FacilityEvents.Selection?,
                sData: FacilityEvents.Selection?): TitleUpdate? {
            // Return new title if it is not null, and
            // it is either the initial update, or it is different.
            return if (sData == null ||
                    fData != null && fData.facility().displayName() == sData.facility().displayName()) {
                null
            } else {
                val title = sData.facility().displayName()
                val builder = TitleUpdate.Builder()
                // Throws NullPointerException if the new facility has no display name.
                Objects.requireNonNull(title, "title")
                builder.title = title
                // Clears only bit 0 of initBits, e.g. 1 becomes 0, marking the required title as
                // set so build() can succeed.
                builder.initBits = builder.initBits and 1L.inv()
                builder.build()
            }
        }
    }
}

/*
 * Builds the v2 order feed's view model, and every repository it needs, over one API client on a
 * local Backend. An error callback and action listeners record into lists. The tests drive order
 * actions and feed switches through the view model. They then check the backend's rows (orders,
 * printJobs) and a freshly loaded feed. A feed is read by collecting its first PagingData into a
 * presenter on the main dispatcher. idleUntil idles Robolectric's main looper by hand and sleeps
 * in between. This lets main-thread work and network threads both progress. @After resets
 * RxJavaPlugins, because one test installs a global error handler.
 */
package valnevan

import android.app.Application
import android.os.Looper
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.LoadState
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.Analytics
import app.errors.ErrorCallback
import app.order2.FacilityRepository
import app.order2.OrderActionManager
import app.order2.OrganizationRepository
import app.orders.ExecuteOrderButtonAction
import app.orders.ItemAction
import app.orders2.OrdersRepository
import app.orders3.AnalyticsTracker
import app.store3.FeedEvent
import app.ui.order.OrderFeedItem
import backend.Backend
import com.valrerio.otter_merchant.R
import belnovel.ConfigStore
import com.google.common.collect.ImmutableList
import feedconfig.CurrentFacilityProvider
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import orders2.ActiveOrdersApiWrapper
import orders2.AbstractOrderModel
import orders2.OrderStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import dev.braveza.rxpreferences.RxPreferences
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import app.order2.PelteDorViewModel as FeedTypeHolder

/** The v2 order feed's view model with the app's API client on the stand-in backend. */
@RunWith(AndroidJUnit4::class)
class PelteDorViewModelTest {
    /**
     * Built with the test instance, so each test starts from the backend's seed data.
     */
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Filled by errorCallback; tests count it to see how many failures were reported.
     */
    private val errors = ArrayList<Throwable>()
    /**
     * Collects the ItemAction results that the action listeners report.
     */
    private val events = ArrayList<FeedEvent>()
    private val client = orderClient(backend)
    private val errorCallback = object : ErrorCallback { override fun onError(error: Throwable) { errors.add(error) } }
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Most collaborators are null; it is only used for organization state and active facilities
     * below.
     */
    private val legacy = OrderActionManager(client, null, null, null, null, null, errorCallback, client, prefs)
    /**
     * Fixes the organization id and treats every station as available, so no station filters out
     * orders.
     */
    private val organizations = object : OrganizationRepository {
        override fun getOrganization() = legacy.organizationState
        override fun getUserPermittedOrganizationId() = "org-1"
        override fun observeStations() = legacy.loadActiveFacilities()
        override fun isStationAvailable(stationId: String) = true
    }
    /**
     * One instance is shared by CurrentFacilityProvider and the view model, so both read the same
     * feed type and facility.
     */
    private val session = FeedTypeHolder()
    private val facilities = FacilityRepository(prefs, client, client, organizations)
    private val viewModel = PelteDorViewModel(
        client, client, client, errorCallback,
        CurrentFacilityProvider(facilities, session),
        OrdersRepository(client, ImmutableList.of<String>(), errorCallback, ActiveOrdersApiWrapper(client), false),
        inert<ConfigStore>(), session, ImmutableList.of(), AnalyticsTracker(inert<Analytics>(), true),
    )

    @After
    fun stop() {
        // Clears the error handler installed in the facility test, so it cannot leak into later
        // tests.
        RxJavaPlugins.reset()
        backend.close()
    }

    /** The items of the first PagingData the feed emits, once its first load is done. */
    private fun Flowable<*>.orders(): List<AbstractOrderModel> {
        // Events are ignored; the presenter is used only for its load state, size and snapshot.
        val presenter = object : PagingDataPresenter<OrderFeedItem>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<OrderFeedItem>) {}
        }
        // collectFrom runs on Main, so it only progresses while idleUntil idles the main looper.
        val scope = CoroutineScope(Dispatchers.Main)
        // The receiver is typed Flowable<*>; the cast is unchecked, so a wrong element type fails
        // only when an item is used.
        @Suppress("UNCHECKED_CAST")
        val subscription = (this as Flowable<PagingData<OrderFeedItem>>).take(1)
            .subscribe { data -> scope.launch { presenter.collectFrom(data) } }
        // Needs both a finished refresh and at least one item. An empty feed therefore waits the
        // full 10 seconds, then returns an empty list.
        idleUntil { presenter.loadStateFlow.value?.refresh is LoadState.NotLoading && presenter.size > 0 }
        // Stops collecting once loaded, so later emissions cannot change the snapshot.
        subscription.dispose()
        scope.cancel()
        // Keeps only order rows, dropping any other feed item kinds.
        return presenter.snapshot().items.filterIsInstance<OrderFeedItem.OrderItem>().map { it.order }
    }

    /**
     * Returns silently on timeout rather than throwing; the caller's assertions then report the
     * failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        // 10_000_000_000 ns is 10 seconds.
        val end = System.nanoTime() + 10_000_000_000
        while (!condition() && System.nanoTime() < end) {
            // Runs queued main-thread tasks; the 10 ms sleep gives background network threads time
            // to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One last idle flushes tasks posted around the moment the condition became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call builds and loads a new feed, so it shows the backend as it is at that moment.
     */
    private fun activeFeed(): List<AbstractOrderModel> =
        viewModel.fetchAllStationFeeds(emptyList<String>(), listOf("store-1"), "org-1", "fac-1").orders()

    /**
     * Orders are matched by delivery name; first throws NoSuchElementException when none matches.
     */
    private fun List<AbstractOrderModel>.byId(id: String) = first { it.customerOrder()?.delivery?.name == id }

    /**
     * Names can be null for orders without a customer order or delivery.
     */
    private fun ids(feed: List<AbstractOrderModel>) = feed.map { it.customerOrder()?.delivery?.name }

    @Test
    fun acceptingAnOrderPrintsItsTicketAndTheNextFeedShowsItPreparing() {
        val order = activeFeed().byId("order-1001")
        // The same recording lambda serves both listeners, and the handler is invoked with the
        // button action.
        OrderActionHandler(viewModel, { events.add(it) }, { events.add(it) })(ExecuteOrderButtonAction(order))
        // Waits for either outcome, so a failure shows in the assertion below rather than as a
        // timeout.
        idleUntil { events.any { it is ItemAction.ItemActionSuccessAction || it is ItemAction.ItemActionFailedAction } }

        assertTrue(events.toString(), events.last() is ItemAction.ItemActionSuccessAction)
        // Exactly one print job for this order, of kind kitchen.
        assertEquals(listOf("kitchen"), backend.state.db.getAsJsonArray("printJobs")
            .map { it.asJsonObject }.filter { it["orderId"].asString == "order-1001" }.map { it["kind"].asString })
        // A new feed load, not the order read earlier, gives the updated status.
        assertEquals(OrderStatus.PREPARING, activeFeed().byId("order-1001").status)
    }

    @Test
    fun acceptingAnOrderTheBackendNoLongerWaitsOnFailsAndReportsTheError() {
        val order = activeFeed().byId("order-1001")
        // The status changes at the backend after the order was read, so the view model acts on a
        // stale copy.
        backend.withState { it.db.getAsJsonArray("orders").map { o -> o.asJsonObject }
            .first { o -> o["id"].asString == "order-1001" }.addProperty("status", "CANCELED") }
        OrderActionHandler(viewModel, { events.add(it) }, { events.add(it) })(ExecuteOrderButtonAction(order))
        idleUntil { events.any { it is ItemAction.ItemActionFailedAction } }

        assertTrue(events.toString(), events.last() is ItemAction.ItemActionFailedAction)
        // The failure went through errorCallback exactly once.
        assertEquals(1, errors.size)
        // The elvis defaults to true when the backend has no printJobs array at all.
        assertTrue(backend.state.db.getAsJsonArray("printJobs")?.none { it.asJsonObject["orderId"].asString == "order-1001" } ?: true)
    }

    /**
     * Waits until either a success or a failure action has been recorded.
     */
    private fun finished() = idleUntil { events.any { it is ItemAction.ItemActionSuccessAction || it is ItemAction.ItemActionFailedAction } }

    /**
     * Reads the backend row directly; first throws if the id is absent.
     */
    private fun row(id: String) = backend.state.rows("orders").first { it["id"].asString == id }

    private fun printKinds(id: String) = backend.state.rows("printJobs").filter { it["orderId"].asString == id }.map { it["kind"].asString }

    @Test
    fun markingAnOrderReadyCompletesItsStationsAndTheNextFeedShowsItReady() {
        // The order is taken from a fresh active feed, which must contain order-1003.
        viewModel.markAsReady(activeFeed().byId("order-1003")) { events.add(it) }
        finished()

        assertTrue(events.toString(), events.last() is ItemAction.ItemActionSuccessAction)
        assertEquals("READY", row("order-1003")["status"].asString)
        // A new load reflects the READY row as READY_FOR_PICK_UP.
        assertEquals(OrderStatus.READY_FOR_PICK_UP, activeFeed().byId("order-1003").status)
    }

    @Test
    fun reprintingAnOrderQueuesItsCustomerTicket() {
        viewModel.reprintTicket(activeFeed().byId("order-1004")) { events.add(it) }
        finished()

        assertTrue(events.toString(), events.last() is ItemAction.ItemActionSuccessAction)
        // Only the customer ticket is queued, with no kitchen ticket.
        assertEquals(listOf("customer"), printKinds("order-1004"))
    }

    @Test
    fun approvingARefundCancelsTheOrderAndRejectingOneKeepsTheReason() {
        val requested = activeFeed().byId("order-1005")
        // Both answers use this same order object, read before the approval.
        viewModel.approveRefund(requested) { events.add(it) }
        finished()
        assertTrue(events.toString(), events.last() is ItemAction.ItemActionSuccessAction)
        assertEquals("CANCELED", row("order-1005")["status"].asString)
        // A canceled order is no longer in the active feed.
        assertTrue("order-1005" !in ids(activeFeed()))

        // The request is no longer waiting: a second answer fails with the snackbar's message.
        events.clear()
        viewModel.rejectRefund(requested, "已出餐") { events.add(it) }
        finished()
        val failed = events.last() as ItemAction.ItemActionFailedAction
        // The failure message is a string resource id.
        assertEquals(R.string.order_refund_snack_bar_failed, failed.message)
        // The refused rejection leaves the refund approved at the backend.
        assertEquals("REFUND_APPLICATION_STATUS_APPROVED", row("order-1005")["refund"].asJsonObject["status"].asString)
        // The approval reported nothing; the rejection reported one error.
        assertEquals(1, errors.size)
    }

    /** The feed the view model put into its store for [type] (the header's feed switch). */
    private fun feedOfType(type: FeedTypeHolder.FeedType): List<AbstractOrderModel> {
        // The view model stores the feed in its UI state; idling the looper lets that state be set
        // before it is read.
        viewModel.loadFeedForType(type, "org-1", "fac-1", emptyList<String>(), listOf("store-1"))
        shadowOf(Looper.getMainLooper()).idle()
        // Each !! throws NullPointerException if the state, feed view state or paging data is not
        // set.
        return viewModel.uiState.state.value!!.feedsViewState!!.orderPagingData!!.orders()
    }

    @Test
    fun switchingTheFeedTypeLoadsTheFullHistoryOrTheScheduledOrders() {
        // The full feed includes orders the active feed leaves out.
        val full = ids(feedOfType(FeedTypeHolder.FeedType.FULL_ORDERS_FEEDS))
        assertTrue(full.toString(), full.containsAll(listOf("order-1001", "order-1007", "order-1008")))
        // The scheduled feed holds only the one scheduled order.
        assertEquals(listOf("order-1009"), ids(feedOfType(FeedTypeHolder.FeedType.SCHEDULED_ORDER_FEEDS)))
    }

    /** The feed's header store name, as the facility it last took gives it. */
    private fun storeName() = viewModel.uiState.state.value?.headerViewState?.storeName

    @Test
    fun aFacilityReloadedOnTheNetworkThreadBecomesTheFeedsFacility() {
        // commit writes synchronously, so the facility id is stored before bindArguments reads it.
        prefs.edit().putString(RxPreferences.KEY_CURRENT_FACILITY_ID, "fac-1").commit()
        val uncaught = ArrayList<Throwable>()
        // Errors RxJava cannot deliver go to this list instead of crashing; the test expects it to
        // stay empty.
        RxJavaPlugins.setErrorHandler { uncaught.add(it) }
        viewModel.bindArguments(null, true)
        idleUntil { viewModel.getFacilityId() == "fac-1" }

        // The facility is renamed; the repository's reload answers on the network thread.
        backend.withState { it.db.getAsJsonArray("facilities").map { f -> f.asJsonObject }
            .first { f -> f["id"].asString == "fac-1" }.addProperty("name", "示例餐厅（新店）") }
        // The reload runs on an io thread, and blockingGet waits for it. Its result therefore
        // reaches the view model off the main thread.
        facilities.refreshFacilities().subscribeOn(Schedulers.io()).blockingGet()
        // The store name changes only once the reloaded facility reaches the header state.
        idleUntil { storeName() == "示例餐厅（新店）" }

        assertEquals(emptyList<Throwable>(), uncaught)
        assertEquals("示例餐厅（新店）", storeName())
        // The reload keeps the same facility id while updating its name.
        assertEquals("fac-1", viewModel.getFacilityId())
    }
}

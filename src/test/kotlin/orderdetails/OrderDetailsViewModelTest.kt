/*
 * Drives the order details view model against an in-process Backend. Each test binds an order id
 * through bindArguments, then polls uiState with waitFor until the asynchronous load or action
 * settles. It then checks the state and, for mark-ready, the backend's stored order row. One
 * orderClient fills several of the view model's collaborators, and a legacy OrderActionManager
 * backs an inline OrganizationRepository with its organization state and facilities. Errors
 * reported through errorCallback are collected in errors, but the tests read failures from
 * uiState.
 */
package orderdetails

import android.app.Application
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.Analytics
import app.errors.ErrorCallback
import app.order2.FacilityRepository
import app.order2.OrderActionManager
import app.order2.OrganizationRepository
import app.order2.PelteDorViewModel
import app.orders3.AnalyticsTracker
import app.print.PrintApi
import backend.Backend
import belnovel.ConfigStore
import orders2.OrderStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import valnevan.inert
import valnevan.orderClient
import valnevan.orderRetrofit

/** Order details v2 and its mark-ready button on the stand-in backend (accept and print: OrderDetailsScreenTest). */
@RunWith(AndroidJUnit4::class)
class OrderDetailsViewModelTest {
    /**
     * Started at construction, so each test instance gets its own backend, which stop closes after
     * the test.
     */
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val client = orderClient(backend)
    private val errors = ArrayList<Throwable>()
    /**
     * Shared by the legacy manager and the view model; it keeps every reported error rather than
     * failing the test.
     */
    private val errorCallback = object : ErrorCallback { override fun onError(error: Throwable) { errors.add(error) } }
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    private val legacy = OrderActionManager(client, null, null, null, null, null, errorCallback, client, prefs)
    /**
     * Answers organization queries from the legacy manager, fixes the permitted organization to
     * org-1 and reports every station as available.
     */
    private val organizations = object : OrganizationRepository {
        override fun getOrganization() = legacy.organizationState
        override fun getUserPermittedOrganizationId() = "org-1"
        override fun observeStations() = legacy.loadActiveFacilities()
        override fun isStationAvailable(stationId: String) = true
    }
    private val viewModel = OrderDetailsViewModel(
        client, client, orderRetrofit(backend).create(PrintApi::class.java), errorCallback, PelteDorViewModel(),
        FacilityRepository(prefs, client, client, organizations), legacy, organizations,
        inert<ConfigStore>(), AnalyticsTracker(inert<Analytics>(), true),
    )

    @After
    fun stop() = backend.close()

    /**
     * Polls every 10 ms until condition holds or 10 seconds (10_000_000_000 ns) pass; on timeout
     * it returns silently, so the assertion after it is what fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000
        while (!condition() && System.nanoTime() < end) Thread.sleep(10)
    }

    /**
     * Read fresh on each access, so every check sees the latest emitted state.
     */
    private val state get() = viewModel.uiState.value

    @Test
    fun anOrderTheBackendDoesNotKnowShowsTheErrorMessage() {
        // The backend has no order with this id, so the load fails: throwError is set and no order
        // model is kept.
        viewModel.bindArguments(bundleOf("orderId" to "order-9999"), true)
        waitFor { state.throwError }
        assertTrue(state.throwError)
        assertNull(state.orderModel)
    }

    @Test
    fun markReadyFromDetailsCompletesTheStationsAndAgainShowsTheBackendsMessage() {
        viewModel.bindArguments(bundleOf("orderId" to "order-1003", "facilityId" to "fac-1"), true)
        // Waits for the load so markOrderReady gets the order exactly as loaded.
        waitFor { state.orderModel != null }
        val order = state.orderModel!!

        viewModel.markOrderReady(order)
        // Stops on either outcome, so a failed mark-ready ends the wait early and shows up in the
        // status assertion.
        waitFor { state.orderModel?.status == OrderStatus.READY_FOR_PICK_UP || state.throwError }
        assertEquals(OrderStatus.READY_FOR_PICK_UP, state.orderModel?.status)
        // Checks the backend's own row, not only the view model state: the stored status becomes
        // READY.
        assertEquals("READY", backend.state.rows("orders").first { it["id"].asString == "order-1003" }["status"].asString)

        // The order is no longer cooking: its station answers a code other than "200" with the reason.
        viewModel.markOrderReady(order)
        // The same order object is passed again; the refusal surfaces as throwError, with
        // errorMessage holding the reason text the backend returned.
        waitFor { state.throwError }
        assertEquals("订单当前状态不能出餐", state.errorMessage)
    }
}

package app.order

import android.app.Application
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.analytics.Analytics
import app.errors.ErrorCallback
import app.order2.OrderActionManager
import app.order2.OrganizationRepository
import app.orders3.AnalyticsTracker
import app.subscription2.PlanUiState
import app.subscription2.SubscriptionUiState
import app.text.StringSupplier
import backend.Backend
import belnovel.ConfigStore
import data.subscription.SubscriptionNetworkDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.zaldavan.internal.android.network.CSSHttpException
import subscription.DefaultSubscriptionRepository
import valnevan.inert
import valnevan.orderClient

/**
 * The missing-order query's view model with the app's API client on the stand-in backend. The
 * store's order.missing plan ending in 36 hours shows two days left with the renew offer; the store
 * is not entitled, so the query is refused and kept as the state's error; once entitled (by the
 * test) the query returns the store's missed orders.
 */
@RunWith(AndroidJUnit4::class)
class LandaLioQueryViewModelTest {
    private val backend = Backend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun showsTheDaysLeftAndQueriesMissedOrdersOnlyWhenEntitled() {
        backend.withState { state ->
            val plan = state.rows("subscriptions").single { it.get("productName").asString == "ordermissing" }
            plan.addProperty("subscriptionStatus", "IN_USE")
            plan.addProperty("subscriptionEndTime", state.now().plusSeconds(36L * 3600).toString())
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val client = orderClient(backend)
        val errors = object : ErrorCallback { override fun onError(error: Throwable) {} }
        val viewModel = LandaLioQueryViewModel(
            client, inert<OrganizationRepository>(),
            OrderActionManager(client, null, null, null, null, null, errors, client, PreferenceManager.getDefaultSharedPreferences(app)),
            DefaultSubscriptionRepository(SubscriptionNetworkDataSource(client)),
            object : StringSupplier { override fun invoke() = "store-1" },
            inert<ConfigStore>(), AnalyticsTracker(inert<Analytics>(), true),
        )
        // The plan loads on the IO dispatcher and lands on the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.uiStateFlow.value.subscriptionUiState == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(SubscriptionUiState(PlanUiState.DaysLeft(2), 1), viewModel.uiStateFlow.value.subscriptionUiState)

        val refused = runCatching { viewModel.queryMissingOrders("store-1", "meituan").blockingGet() }.exceptionOrNull()
        assertEquals(403, (refused as CSSHttpException).statusCode)
        assertTrue(viewModel.uiStateFlow.value.error is CSSHttpException)

        backend.hooks.grantEntitlement("store-1", "order.missing")
        val missed = viewModel.queryMissingOrders("store-1", "meituan").blockingGet()
        // The seeded missed orders of store-1: 1101 and 1102.
        assertEquals(2, missed.size)
        assertEquals(null, viewModel.uiStateFlow.value.error)
    }
}

package account

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.obj
import com.valrerio.otter_merchant.R
import org.junit.After
import java.time.LocalDate
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.closeApp
import start.launch
import start.runUntil
import start.signedIn

/**
 * From the app's start: the signed-in merchant goes home, taps the Me tab, and its
 * "My coupons" service row opens the coupons web app in the JS-bridged web view for the facility's value-added-service store; its
 * "Payment history" row lists the paid orders by month, or says a failed load.
 */
@RunWith(AndroidJUnit4::class)
class MeTabFromStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = Backend().start()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Signed in and home, then a tap on the Me tab. */
    private fun meTab(): Pair<FragmentActivity, NavController> = start.meTab(app, backend)

    @Test
    fun theMeTabsCouponsRowOpensTheCouponsPageOfTheVasStore() {
        val (activity, nav) = meTab()
        val vasStore = { backend.state.db.getAsJsonArray("vasStores")?.firstOrNull { it.asJsonObject["valueAddedServiceType"].asString == "VAS_UNKNOWN" } }
        runUntil { vasStore() != null }
        // The tab's load has taken the VAS store's id (its answer comes back on a background thread).
        val host = activity.supportFragmentManager.fragments.filterIsInstance<androidx.navigation.fragment.NavHostFragment>().single()
        val vm = androidx.lifecycle.ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[com.zaldavan.otter.mobile.screen.account.AccountViewModel::class.java]
        runUntil { vm.selectedStoreId.isNotEmpty() }

        compose.onNodeWithText(app.getString(R.string.text_account_service_coupons)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        runUntil { nav.currentDestination?.id == R.id.jsBridgedWebViewFragment }

        assertEquals(R.id.jsBridgedWebViewFragment, nav.currentDestination?.id)
        assertEquals(app.getString(R.string.my_coupons_url, vasStore()!!.asJsonObject["storeId"].asString), nav.currentBackStackEntry!!.arguments!!.getString("url"))
    }

    /** The Me tab's payment-history row lists the facility's paid orders by month. */
    @Test
    fun thePaymentHistoryRowListsThePaidOrders() {
        // Two orders the facility paid, in March and September 2026 (the seed has no paid order).
        backend.withState { state ->
            state.insert("paymentHistory", obj("facilityId" to "fac-1", "paidAt" to "2026-03-01T02:00:00Z", "planName" to "vas.bundle.operate.p12m.store.chn.v0",
                "productName" to "vasbundleoperate", "localizedPlanName" to "经营套餐（12 个月）", "units" to 990, "paymentMethodType" to "PAYMENT_METHOD_TYPE_ALI_PAY"))
            state.insert("paymentHistory", obj("facilityId" to "fac-1", "paidAt" to "2026-09-01T02:00:00Z", "planName" to "xcd.p1m.store.chn.v0",
                "productName" to "xcd", "localizedPlanName" to "小程序门店（1 个月）", "units" to 99, "paymentMethodType" to "PAYMENT_METHOD_TYPE_WECHAT_PAY"))
        }
        val (activity, nav) = meTab()
        compose.onNodeWithText(app.getString(R.string.text_account_service_payment_history)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        runUntil { nav.currentDestination?.id == R.id.paymentHistoryFragment }
        val list = { activity.findViewById<RecyclerView>(R.id.payment_order_list) }
        runUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        // A header a month from the first paid month (the stand-in's March 2026) through this month, under
        // each its paid order (the stand-in has two, in different months) or "no orders".
        val months = generateSequence(LocalDate.of(2026, 3, 1)) { it.plusMonths(1) }.takeWhile { !it.isAfter(LocalDate.now()) }.count()
        val adapter = list()!!.adapter!!
        assertEquals(2 * months, adapter.itemCount)
        assertEquals(2, (0 until adapter.itemCount).count { adapter.getItemViewType(it) == R.id.payment_history_order_item })
    }

    /** A history the stand-in fails to load gets the screen's error snackbar. */
    @Test
    fun aFailedPaymentHistoryLoadShowsTheErrorSnackbar() {
        val (activity, nav) = meTab()
        backend.hooks.failNext("GetPaymentHistory")
        compose.onNodeWithText(app.getString(R.string.text_account_service_payment_history)).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        runUntil { nav.currentDestination?.id == R.id.paymentHistoryFragment }
        val snackbar = { activity.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text) }
        runUntil { snackbar() != null }
        assertEquals(app.getString(R.string.generic_workflow_unknown_error), snackbar()!!.text.toString())
    }
}

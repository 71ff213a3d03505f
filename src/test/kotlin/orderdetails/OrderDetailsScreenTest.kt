package orderdetails

import analytics.CompositeAnalytics
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di4.ServiceLocator
import app.di5.EventListener
import app.errors.ErrorCallback
import backend.Backend
import belnovel.ConfigStore
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderdetailsv2.OrderDetailsFragment
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import deps.BootstrapDeps
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.ReasonSelectionView
import com.zaldavan.otter.mobile.feature.ordermanagernative.view.RefundRejectReasonDialog
import valnevan.inert
import valnevan.orderClient
import valnevan.orderRetrofit

/** Host activity whose component is the activity component's dependencies ([BootstrapDeps]) that the screen reads. */
class OrderScreenHost : FragmentActivity(), GeneratedComponentManager<Any> {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FragmentContainerView(this).apply { id = View.generateViewId() })
    }

    override fun generatedComponent(): Any = deps!!

    companion object { var deps: Any? = null }
}

/**
 * Order details v2 (E7) from the navigation graph's destination: the screen shows the stand-in's
 * order (eater, items); its primary button accepts and prints (E3) or, on a preparing order, marks it
 * ready (E4); its reprint button prints the ticket again (E6); on a customer's refund request it
 * approves the refund (E8) or denies it with a reason (E5).
 */
@RunWith(AndroidJUnit4::class)
class OrderDetailsScreenTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val client = orderClient(backend)
    private val retrofit = orderRetrofit(backend)
    private val errors = object : ErrorCallback { override fun onError(error: Throwable) {} }
    private val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConfigStore::class.java)) { _, m, _ ->
        when (m.name) { "getString" -> backend.baseUrl; "getBoolean" -> false; "getLong" -> 0L; "getDouble" -> 0.0; else -> null }
    }

    init {
        // The order component is built once per process on the first screen's dependencies.
        ServiceLocator.ServiceLocatorHolder::class.java.declaredFields
            .filter { it.type == di.AppDependencies::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
        OrderScreenHost.deps = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeneratedComponent::class.java, BootstrapDeps::class.java)) { proxy, m, args ->
            when (m.name) {
                "getBackgroundScheduler", "getUiScheduler", "getDefaultScheduler", "getComputeScheduler", "getNetworkScheduler", "getSerialScheduler" -> client
                "getActionCallback" -> errors
                "getAppConfig" -> inert<EventListener>()
                "getLogger" -> config
                "getJsonMapper" -> retrofit
                "getApiService" -> retrofit.callFactory() as OkHttpClient
                "getEnvironment" -> CompositeAnalytics(emptyList())
                "getContext" -> app
                "getPreferences" -> PreferenceManager.getDefaultSharedPreferences(app)
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args!![0]
                else -> null
            }
        }
    }

    @After
    fun stop() = backend.close()

    private fun waitUntil(done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Opens the details of [orderId] from the navigation graph and waits until its items show. */
    private fun open(orderId: String): OrderDetailsFragment {
        val activity = Robolectric.buildActivity(OrderScreenHost::class.java).setup().get()
        val host = NavHostFragment()
        val container = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        activity.supportFragmentManager.beginTransaction().replace(container.id, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(
            host.navController.navInflater.inflate(R.navigation.nav_graph).apply { setStartDestination(R.id.orderDetailsV2Fragment) },
            bundleOf("orderId" to orderId, "facilityId" to "fac-1"),
        )
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.fragments.last() as OrderDetailsFragment
        waitUntil { items(screen).isNotEmpty() }
        return screen
    }

    private fun items(screen: OrderDetailsFragment) =
        screen.binding!!.customerItemsSection.findViewById<android.widget.TextView>(R.id.text_view_items_number).text.toString()

    private fun status(orderId: String) = backend.state.rows("orders").first { it["id"].asString == orderId }["status"].asString

    @Test
    fun showsTheOrderAndAcceptsAndPrintsIt() {
        val screen = open("order-1001")
        assertEquals("共 2 件商品", items(screen))
        assertEquals("张先生 13900000011", screen.binding!!.courierSection.binding.textViewEaterName.text.toString())
        val primary = screen.binding!!.bottomSection.binding.buttonPrimary
        assertEquals("接单并打印", primary.text.toString())

        primary.performClick()
        waitUntil { primary.text.toString() == "出餐完成" }
        assertEquals("出餐完成", primary.text.toString())
        assertEquals("PREPARING", status("order-1001"))
        assertEquals(listOf("kitchen"), backend.state.rows("printJobs").map { it["kind"].asString })

        // Re-print (E6) from the screen's reprint button: one more ticket, and the screen says so.
        screen.binding!!.actionButton.performClick()
        waitUntil { backend.state.rows("printJobs").size == 2 }
        assertEquals(2, backend.state.rows("printJobs").size)
        assertEquals(app.getString(R.string.order_operate_succeed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPreparingOrdersButtonMarksItReady() {
        val primary = open("order-1003").binding!!.bottomSection.binding.buttonPrimary
        assertEquals("出餐完成", primary.text.toString())

        primary.performClick()
        waitUntil { status("order-1003") == "READY" }
        assertEquals("READY", status("order-1003"))
    }

    private fun refund(orderId: String) = backend.state.rows("orders").first { it["id"].asString == orderId }["refund"].asJsonObject

    @Test
    fun aRefundRequestIsApprovedFromTheDetails() {
        val bottom = open("order-1005").binding!!.bottomSection.binding
        assertEquals(app.getString(R.string.refund_application_accept), bottom.buttonPrimary.text.toString())

        bottom.buttonPrimary.performClick()
        waitUntil { status("order-1005") == "CANCELED" }
        assertEquals("REFUND_APPLICATION_STATUS_APPROVED", refund("order-1005")["status"].asString)
        assertEquals("CANCELED", status("order-1005"))
    }

    @Test
    fun denyingARefundWaitsForAReasonThenRejectsWithIt() {
        val deny = open("order-1005").binding!!.bottomSection.binding.buttonSecondary
        assertEquals(app.getString(R.string.refund_application_deny), deny.text.toString())
        deny.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is RefundRejectReasonDialog }
        val dialog = ShadowDialog.getLatestDialog() as RefundRejectReasonDialog
        val submit = dialog.findViewById<View>(R.id.button_submit)
        // No reason chosen yet: the dialog's submit stays disabled.
        assertEquals(false, submit.isEnabled)

        val reasons = dialog.findViewById<ViewGroup>(R.id.view_reason_selection).getChildAt(0) as ViewGroup
        waitUntil { reasons.childCount == ReasonSelectionView.Reason.values().size }
        reasons.getChildAt(1).performClick()
        waitUntil { submit.isEnabled }
        submit.performClick()
        waitUntil { refund("order-1005")["status"].asString != "REFUND_APPLICATION_STATUS_REQUESTED" }
        assertEquals("REFUND_APPLICATION_STATUS_REJECTED", refund("order-1005")["status"].asString)
        assertEquals("MEAL_BEGUN", refund("order-1005")["restaurantNote"].asString)
        assertEquals("PREPARING", status("order-1005"))
    }
}

package valnevan

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di4.ServiceLocator
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.PelteDorFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.closeApp
import start.launch
import start.runUntil
import start.signedIn

/**
 * The app started as a signed-in merchant's device starts it, gone home, then a tap on the Orders
 * tab (the v2 feed).
 */
internal fun ordersTab(app: Application, backend: Backend): PelteDorFragment {
    // The order component is built once per process on the first screen's dependencies.
    ServiceLocator.ServiceLocatorHolder::class.java.declaredFields
        .filter { it.type == di.AppDependencies::class.java }
        .forEach { it.isAccessible = true; it.set(null, null) }
    signedIn(app, backend)
    val (activity, nav) = launch()
    assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    start.tapTab(activity, R.id.pelteDorFragment)
    val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    runUntil { host.childFragmentManager.primaryNavigationFragment is PelteDorFragment }
    return host.childFragmentManager.primaryNavigationFragment as PelteDorFragment
}

/** The card of [customer]'s order, once the feed shows it (its first load can take a while on a busy machine). */
internal fun card(screen: PelteDorFragment, customer: String): View {
    runUntil { customer in cards(screen) }
    runUntil { customer in cards(screen) }
    return cards(screen).getValue(customer)
}

/** The order cards the feed's list shows, by customer name. */
internal fun cards(screen: PelteDorFragment): Map<String, View> {
    val list = screen.requireView().findViewById<RecyclerView>(R.id.list)
    list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1000, 8000)
    return (0 until list.childCount).map { list.getChildAt(it) }
        .mapNotNull { row -> row.findViewById<TextView>(R.id.text_view_2nd_identifier)?.text?.toString()?.takeIf { it.isNotEmpty() }?.let { it to row } }
        .toMap()
}

/**
 * From the app's start: a signed-in merchant's start goes home; the Orders tab's destination (the
 * v2 feed) shows the facility's open orders from the stand-in, and a pull to refresh, or the active
 * feed's own refresh, shows an order that came in meanwhile.
 */
@RunWith(AndroidJUnit4::class)
class OrderFeedTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun theOrdersTabShowsTheOpenOrdersAndPullToRefreshShowsANewOne() {
        val screen = ordersTab(app, backend)
        runUntil { cards(screen).keys.size >= 3 }
        val shown = cards(screen).keys
        assertTrue(shown.toString(), shown.containsAll(listOf("张先生", "刘女士", "陈先生")))
        // Handed-off, cancelled and other facilities' orders are not in the active feed.
        assertTrue(shown.toString(), "吴先生" !in shown && "郑女士" !in shown && "何女士" !in shown)

        addOrder("order-1002", "order-1010", "林女士")
        val refresh = screen.binding!!.feedsView.binding.refreshLayout as SwipeRefreshLayout
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        runUntil { "林女士" in cards(screen).keys }
        assertTrue(cards(screen).keys.toString(), "林女士" in cards(screen).keys)
    }

    /** Adds at the backend a new order [id], placed just now by [name], copied from the seeded order [from]. */
    private fun addOrder(from: String, id: String, name: String) = backend.withState { state ->
        val orders = state.db.getAsJsonArray("orders")
        val copy = orders.map { it.asJsonObject }.first { it["id"].asString == from }.deepCopy()
        copy.addProperty("id", id)
        copy.addProperty("orderedMinutesAgo", 0)
        copy.getAsJsonObject("customer").addProperty("name", name)
        orders.add(copy)
    }

    /** The texts [view] shows. */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The feed's own 10-second refresh, with no pull: an order added at the backend shows, and an accepted one shows as accepted. */
    @Test
    fun theActiveFeedsRefreshShowsANewOrderAndAnAcceptedOne() {
        val screen = ordersTab(app, backend)
        runUntil { "张先生" in cards(screen).keys }
        addOrder("order-1001", "order-3021", "黄女士")
        repeat(3) { runUntil { "黄女士" in cards(screen).keys } }
        assertTrue(cards(screen).keys.toString(), "黄女士" in cards(screen).keys)
        assertTrue(texts(card(screen, "黄女士")).toString(), "接单" in texts(card(screen, "黄女士")))

        card(screen, "黄女士").findViewById<View>(R.id.button_action).performClick()
        repeat(2) { runUntil { "出餐完成" in texts(card(screen, "黄女士")) } }
        assertEquals("PREPARING", backend.state.rows("orders").first { it["id"].asString == "order-3021" }["status"].asString)
        val accepted = texts(card(screen, "黄女士"))
        assertTrue(accepted.toString(), "出餐完成" in accepted && "接单" !in accepted && "待接单" !in accepted)
    }
}

package valnevan

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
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
import start.launch
import start.runUntil
import start.signedIn

/**
 * E1 from the app's start: a signed-in merchant's start goes home; the Orders tab's destination (the
 * v2 feed) shows the facility's open orders from the stand-in, and a pull to refresh shows an order
 * that came in meanwhile.
 */
@RunWith(AndroidJUnit4::class)
class OrderFeedTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    init {
        // The order component is built once per process on the first screen's dependencies.
        ServiceLocator.ServiceLocatorHolder::class.java.declaredFields
            .filter { it.type == di.AppDependencies::class.java }
            .forEach { it.isAccessible = true; it.set(null, null) }
    }

    @After
    fun close() = backend.close()

    private fun NavController.feed(): PelteDorFragment {
        navigate(R.id.pelteDorFragment)
        val host = (context as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.navigation.fragment.NavHostFragment>().single()
        runUntil { host.childFragmentManager.primaryNavigationFragment is PelteDorFragment }
        return host.childFragmentManager.primaryNavigationFragment as PelteDorFragment
    }

    /** The customer names on the order cards the feed's list shows. */
    private fun names(screen: PelteDorFragment): List<String> {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 8000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text_view_2nd_identifier)?.text?.toString() }
            .filter { it.isNotEmpty() }
    }

    @Test
    fun theOrdersTabShowsTheOpenOrdersAndPullToRefreshShowsANewOne() {
        signedIn(app, backend)
        val (_, nav) = launch()
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        val screen = nav.feed()
        runUntil { names(screen).size >= 3 }
        val shown = names(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("张先生", "刘女士", "陈先生")))
        // Handed-off, cancelled and other facilities' orders are not in the active feed.
        assertTrue(shown.toString(), "吴先生" !in shown && "郑女士" !in shown && "何女士" !in shown)

        backend.withState { state ->
            val orders = state.db.getAsJsonArray("orders")
            val copy = orders.map { it.asJsonObject }.first { it["id"].asString == "order-1002" }.deepCopy()
            copy.addProperty("id", "order-1010")
            copy.addProperty("orderedMinutesAgo", 0)
            copy.getAsJsonObject("customer").addProperty("name", "林女士")
            orders.add(copy)
        }
        val refresh = screen.binding!!.feedsView.binding.refreshLayout as SwipeRefreshLayout
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        runUntil { "林女士" in names(screen) }
        assertTrue(names(screen).toString(), "林女士" in names(screen))
    }
}

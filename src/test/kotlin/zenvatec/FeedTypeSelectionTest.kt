/*
 * Robolectric test that starts the app on its Orders tab against an in-process Backend and drives
 * the order-feed selection screen. Each test calls showSelection first, because that sets the feed
 * field that shown() and component() read. Every UI change is awaited with runUntil before the
 * next step. Facts are checked both on screen and in the repositories reached through component().
 * After each test, stop() closes the app and then the backend.
 */
package zenvatec

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di4.ServiceLocator
import app.order2.PelteDorViewModel.FeedType
import app.ui.binding.PelteDorSelectionBinding
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsselection.PelteDorSelectionFragment
import com.zaldavan.otter.mobile.feature.ordermanagernative.screen.orderfeedsv2.PelteDorFragment
import deps.BootstrapDeps
import dagger.hilt.EntryPoints
import java.time.Duration
import ordermanager.OrderManagerNativeComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.runUntil
import valnevan.cards
import start.closeApp
import valnevan.ordersTab

/**
 * From the app's start (the Orders tab): the feed header's title opens the selection screen
 * (fragment, presenter, click handlers on the order component); choosing the full feed makes the
 * feed's next poll load the order history from the stand-in; its facility switch opens the orders'
 * facility list, where a tap selects the other facility.
 */
@RunWith(AndroidJUnit4::class)
class FeedTypeSelectionTest {
    /**
     * Created per test instance, and JUnit makes one instance per test method, so tests don't
     * share the server's state; stop() closes it.
     */
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        closeApp()
        backend.close()
    }

    /**
     * Set only by showSelection; reading it earlier throws UninitializedPropertyAccessException,
     * and this affects shown() and component() as well.
     */
    private lateinit var feed: PelteDorFragment

    /**
     * Null until a screen is made primary; the tests wait on its type to know which screen is up.
     */
    private fun shown(): Fragment? = feed.parentFragmentManager.primaryNavigationFragment

    /** The Orders tab, then the selection screen its header's title opens. */
    private fun showSelection(): PelteDorSelectionFragment {
        feed = ordersTab(app, backend)
        // Waits for the first cards, meaning the feed has loaded, before tapping the header title.
        runUntil { cards(feed).isNotEmpty() }
        feed.binding!!.headerView.binding.textViewPelteDorSelection.performClick()
        runUntil { shown() is PelteDorSelectionFragment }
        return shown() as PelteDorSelectionFragment
    }

    /**
     * Needs the feed attached to its activity, since requireActivity throws otherwise.
     */
    private fun component(): ServiceLocator =
        ServiceLocator.ServiceLocatorHolder.getInstance(EntryPoints.get(feed.requireActivity(), BootstrapDeps::class.java))

    @Test
    fun choosingTheFullFeedMakesTheFeedLoadTheOrderHistory() {
        val screen = showSelection()
        (screen.binding as PelteDorSelectionBinding).fullOrdersView.performClick()
        runUntil { shown() is PelteDorFragment }
        assertEquals(FeedType.FULL_ORDERS_FEEDS, component().sessionRepository().currentFeedType)

        // The feed's poll (every 10 s) loads the chosen feed: handed-off and cancelled orders too.
        val end = System.nanoTime() + 15_000_000_000
        // Bounded by wall time: each pass advances the main looper 200 ms of virtual time and
        // sleeps 50 ms so background work can post back. The loop stops once both names are cards
        // or after 15 s.
        while (!cards(feed).keys.containsAll(listOf("吴先生", "郑女士")) && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
        }
        // The loop may have timed out, so the message prints the card keys found. The first name
        // must also still be present.
        assertTrue(cards(feed).keys.toString(), cards(feed).keys.containsAll(listOf("张先生", "吴先生", "郑女士")))
    }

    @Test
    fun switchingTheFacilityFromTheHeaderSelectsTheChosenStore() {
        val screen = showSelection()
        // Taken before the switch so the same repository is read afterwards; the cast throws if
        // the locator isn't an OrderManagerNativeComponent.
        val facilities = (component() as OrderManagerNativeComponent).facilityRepository()
        val header = (screen.binding as PelteDorSelectionBinding).headerText
        runUntil { header.text.isNotEmpty() }
        assertEquals("示例餐厅（南京西路店）", header.text.toString())

        (screen.binding as PelteDorSelectionBinding).switchFacilityView.performClick()
        // The safe calls keep the condition false while the facility screen, its list or its
        // adapter isn't there yet.
        runUntil { shown()?.view?.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount == 2 }
        val list = shown()!!.requireView().findViewById<RecyclerView>(R.id.list)
        // A RecyclerView makes child rows only on layout; an exact 1000×4000 measure and layout
        // gives room for both items, so childCount covers them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("示例餐厅（南京西路店）", "示例餐厅（徐家汇店）"), rows.map { it.findViewById<TextView>(R.id.text_view_name).text.toString() })
        rows[1].performClick()
        // Waits on the id, then checks that the current facility object agrees with it.
        runUntil { facilities.currentFacilityId == "fac-2" }
        assertEquals("fac-2", facilities.currentFacility?.getFacilityId())
    }
}

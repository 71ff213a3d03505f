package start

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Taps the bottom tab that opens [destinationId] on the screen shown now, as a finger would: the
 * tab's item carries the id of the tab's graph, whose start is that destination.
 */
internal fun tapTab(activity: FragmentActivity, destinationId: Int) {
    val nav = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController
    val tab = nav.graph.filterIsInstance<androidx.navigation.NavGraph>().single { it.startDestinationId == destinationId }.id
    runUntil { activity.findViewById<View>(tab)?.isShown == true }
    activity.findViewById<View>(tab).performClick()
}

/** Signed in and home, then a tap on the Me tab; returns once the Me tab is the current destination. */
internal fun meTab(app: Application, backend: Backend): Pair<FragmentActivity, androidx.navigation.NavController> {
    signedIn(app, backend)
    val (activity, nav) = launch()
    assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    tapTab(activity, R.id.accountFragment)
    runUntil { nav.currentDestination?.id == R.id.accountFragment }
    return activity to nav
}

/**
 * From the app's start: a signed-in merchant's home shows the bottom tabs (Home / Orders /
 * Printers / Me); the Orders tab opens the order feed, whose own tab bar opens the Me tab, whose
 * own bar goes back home.
 */
@RunWith(AndroidJUnit4::class)
class BottomTabsFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun theTabsOpenTheOrderFeedAndThenTheMeTab() {
        signedIn(app, backend)
        val (activity, nav) = launch()
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        assertEquals(listOf("首页", "订单", "打印机", "我的"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })

        tapTab(activity, R.id.pelteDorFragment)
        runUntil { nav.currentDestination?.id == R.id.pelteDorFragment }
        assertEquals(R.id.pelteDorFragment, nav.currentDestination?.id)

        // The feed's own tab bar (not home's, which may still be leaving) opens the Me tab.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        runUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.account_module)?.isShown == true }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.account_module).performClick()
        runUntil { nav.currentDestination?.id == R.id.accountFragment }
        assertEquals(R.id.accountFragment, nav.currentDestination?.id)

        // The Me tab's own bar goes back home.
        runUntil { host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.home_module)?.isShown == true }
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.home_module).performClick()
        runUntil { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }

    /**
     * Each tab reached by a tap (Home, Orders, Printers, Me) has its bar at the bottom of the screen
     * and its content filling the space above it: what the tab shows ends where the bar begins.
     */
    @Test
    fun eachTabsBarSitsAtTheBottomBelowItsContent() {
        signedIn(app, backend)
        val (activity, nav) = launch()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val screen = activity.findViewById<View>(android.R.id.content)
        for (tab in listOf(R.id.homeFragment, R.id.pelteDorFragment, R.id.printersFragment, R.id.accountFragment)) {
            if (tab != R.id.homeFragment) tapTab(activity, tab)
            // Only the tab's own page is left (the one before has gone), laid out.
            fun page() = host.childFragmentManager.fragments.singleOrNull()
                ?.takeIf { nav.currentDestination?.id == tab && it.javaClass.name == (nav.currentDestination as FragmentNavigator.Destination).className }?.view as? ViewGroup
            fun bar() = page()?.children?.filterIsInstance<BottomNavigationView>()?.singleOrNull()
            runUntil { (bar()?.height ?: 0) > 0 }
            val page = page()!!
            val bar = bar()!!
            val name = activity.resources.getResourceEntryName(tab)
            assertEquals(name, screen.height, IntArray(2).also(bar::getLocationInWindow)[1] + bar.height - IntArray(2).also(screen::getLocationInWindow)[1])
            assertEquals(name, bar.top, page.children.filter { it !== bar && it.visibility == View.VISIBLE }.maxOf { it.bottom })
        }
    }

    /**
     * The server-named tab badge: the stand-in's navigation bar page names the Me tab, so home's bar
     * shows its badge; a tap on the tab clears it, and the Me tab's own bar shows none.
     */
    @Test
    fun aTabsBadgeClearsOnceTheTabIsTapped() {
        signedIn(app, backend)
        val (activity, nav) = launch()
        val homeTabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        runUntil { homeTabs.getBadge(R.id.account_module)?.isVisible == true }
        assertTrue(homeTabs.getBadge(R.id.account_module)?.isVisible == true)
        assertFalse(homeTabs.getBadge(R.id.orders_module)?.isVisible == true)

        tapTab(activity, R.id.accountFragment)
        runUntil { nav.currentDestination?.id == R.id.accountFragment }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun meTabs() = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        runUntil { meTabs()?.isShown == true }
        assertFalse(meTabs()!!.getBadge(R.id.account_module)?.isVisible == true)
    }
}

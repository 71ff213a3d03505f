package start

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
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
 * A6 from the app's start: a signed-in merchant's home shows the bottom tabs (Home / Orders /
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
        // Home's content ends where the bar begins: the bar covers none of it.
        runUntil { tabs.height > 0 }
        assertEquals(tabs.top, activity.findViewById<View>(R.id.home_content).bottom)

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
     * A6's server-named tab badge: the stand-in's navigation bar page names the Me tab, so home's bar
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

package start

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import appconfig.FeatureFlag
import backend.Backend
import com.google.android.material.tabs.TabLayout
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the app's start: a signed-in merchant's Me tab → its printer row → the v2 printer home's
 * page of a 4G cloud printer; with SIM top-up on, its SIM card row (a card still valid) offers the
 * renewal, and its tap opens the top-up page for that card and queue in the web view. The home
 * shows one printer a page: with a second 4G printer with its own card, the pager's indicator pages
 * to it, and its row shows and opens that card. (All pages share the store-link manager's one
 * SIM-card row, CloudPrintStoreLinkManager.printersSubject: a page left open shows the card of the
 * page opened last.)
 */
@RunWith(AndroidJUnit4::class)
class SimTopUpFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun aValidSimCardOffersRenewalOnItsTopUpPage() {
        backend.withState { state ->
            val first = state.row("printQueues", "queue-1", "queueId")!!.apply { getAsJsonArray("supportedFeatures").add("4G") }
            // A second 4G printer of the facility, added after the first, with a card of its own.
            state.insert("printQueues", first.deepCopy().apply {
                addProperty("queueId", "queue-4"); addProperty("printerName", "XP58C2104004"); addProperty("serial", "XP58C2104004")
                addProperty("username", "printer-4"); addProperty("createdAt", "2026-11-05T02:00:00Z")
                getAsJsonObject("simCard").apply { addProperty("simIccid", "89860000000000000004"); addProperty("expirationDate", "2027-03-05T00:00:00Z") }
            })
        }
        val (activity, nav) = printerPage(app, backend, FeatureFlag.SIM_TOP_UP_ENABLED)
        // The row shows the card's expiry date (2027-01-12, on the device's calendar).
        runUntil { "2027/1/12" in shownTexts(activity.window.decorView) }
        assertTrue("2027/1/12" in shownTexts(activity.window.decorView))
        tapRow(activity, app.getString(R.string.printer_details_sim_card_button))
        runUntil { nav.currentDestination?.id == R.id.jsBridgedWebViewFragment }
        val page = Uri.parse(nav.currentBackStackEntry!!.arguments!!.getString("url"))
        assertEquals("89860000000000000001", page.getQueryParameter("simIccid"))
        assertEquals("queue-1", page.getQueryParameter("queueId"))

        // Back on the printer home, once its first page lists its card's row again, the indicator's
        // second tab pages to the second printer; its basic details show its own card's expiry (2027-03-05).
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        fun shownPage(): List<String> {
            all(activity.window.decorView).filterIsInstance<ViewPager2>().filter { it.id == R.id.layout_details && it.isShown && it.currentItem != 1 }.forEach { it.setCurrentItem(1, false) }
            return shownTexts(activity.window.decorView)
        }
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil { nav.currentDestination?.id == R.id.printerHomeFragment && shownPage().containsAll(listOf("XP58C2104001", app.getString(R.string.printer_details_sim_card_button))) }
        // The tab is tapped again while the pager has not moved: the second printer's page may come after the first.
        runUntil {
            if (activity.findViewById<ViewPager2>(R.id.printer_view_pager).currentItem != 1) activity.findViewById<TabLayout>(R.id.page_indicator).getTabAt(1)?.view?.performClick()
            activity.findViewById<ViewPager2>(R.id.printer_view_pager).currentItem == 1 && shownPage().containsAll(listOf("XP58C2104004", "2027/3/5"))
        }
        assertTrue(shownPage().containsAll(listOf("XP58C2104004", "2027/3/5")))
        tapRow(activity, app.getString(R.string.printer_details_sim_card_button))
        runUntil { nav.currentDestination?.id == R.id.jsBridgedWebViewFragment }
        val second = Uri.parse(nav.currentBackStackEntry!!.arguments!!.getString("url"))
        assertEquals("89860000000000000004", second.getQueryParameter("simIccid"))
        assertEquals("queue-4", second.getQueryParameter("queueId"))
    }
}

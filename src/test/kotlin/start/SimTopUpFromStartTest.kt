package start

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import appconfig.FeatureFlag
import backend.Backend
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * F9 from the app's start: a signed-in merchant's Me tab → its printer row → the v2 printer home's
 * page of a 4G cloud printer; with SIM top-up on, its SIM card row (a card still valid) offers the
 * renewal, and its tap opens the top-up page for that card and queue in the web view.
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
        backend.withState { state -> state.row("printQueues", "queue-1", "queueId")!!.getAsJsonArray("supportedFeatures").add("4G") }
        val (activity, nav) = printerPage(app, backend, FeatureFlag.SIM_TOP_UP_ENABLED)
        // The row shows the card's expiry date (2027-01-12, on the device's calendar).
        runUntil { "2027/1/12" in shownTexts(activity.window.decorView) }
        assertTrue("2027/1/12" in shownTexts(activity.window.decorView))
        tapRow(activity, app.getString(R.string.printer_details_sim_card_button))
        runUntil { nav.currentDestination?.id == R.id.jsBridgedWebViewFragment }
        val page = Uri.parse(nav.currentBackStackEntry!!.arguments!!.getString("url"))
        assertEquals("89860000000000000001", page.getQueryParameter("simIccid"))
        assertEquals("queue-1", page.getQueryParameter("queueId"))
    }
}

package start

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import appconfig.FeatureFlag
import backend.Backend
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The SIM top-up of a card the backend doesn't know, from the app's start, a class of its own (its own JVM: after another start
 * of the v2 printer home in one JVM, the printer page lists no cloud-print rows): the Me tab → its
 * printer row → the v2 printer home's page of a 4G cloud printer that the backend knows no SIM card
 * of (FacilityById gives it none).
 */
@RunWith(AndroidJUnit4::class)
class SimTopUpUndetectedCardFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /**
     * Its SIM card row (SimCardPrinterItem, DATA_NOT_EXIST) shows the code's no-card text; its tap
     * still opens the top-up page for the queue, with an empty card id.
     */
    @Test
    fun aPrinterWithoutASimCardShowsThatNoneWasDetected() {
        backend.withState { state ->
            state.row("printQueues", "queue-1", "queueId")!!.apply { getAsJsonArray("supportedFeatures").add("4G"); remove("simCard") }
        }
        val (activity, nav) = printerPage(app, backend, FeatureFlag.SIM_TOP_UP_ENABLED)
        val noCard = app.getString(R.string.printer_details_sim_card_not_exist)
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        fun key() = all(activity.window.decorView).firstOrNull { it.id == R.id.loading_text && it.isShown && (it as TextView).text.toString() == noCard }
        runUntil { key() != null }
        (key()!!.parent as View).findViewById<View>(R.id.root_layout).performClick()
        runUntil { nav.currentDestination?.id == R.id.jsBridgedWebViewFragment }
        val page = Uri.parse(nav.currentBackStackEntry!!.arguments!!.getString("url"))
        assertEquals("", page.getQueryParameter("simIccid"))
        assertEquals("queue-1", page.getQueryParameter("queueId"))
    }
}

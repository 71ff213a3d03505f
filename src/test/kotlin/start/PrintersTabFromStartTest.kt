package start

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import com.valrerio.otter_merchant.R
import org.junit.After
import backend.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The texts the views under [v] show now. */
internal fun shownTexts(v: View): List<String> = when {
    !v.isShown -> emptyList()
    v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
    v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
    else -> emptyList()
}

/**
 * From the app's start: a signed-in merchant's home → the Printers tab → the facility's printers
 * (the print queues the stand-in keeps for it) are listed, each with its status; a facility without
 * printers shows the add-printer empty state instead of the list; a list that fails to load shows the
 * tab's error view, whose retry loads it.
 */
@RunWith(AndroidJUnit4::class)
class PrintersTabFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    /** The printers tab's own view once the tab was tapped from the signed-in start. */
    private lateinit var nav: androidx.navigation.NavController

    private fun printersTab(): () -> View? {
        signedIn(app, backend)
        val (activity, nav) = launch().also { nav = it.second }
        tapTab(activity, R.id.printersFragment)
        runUntil { nav.currentDestination?.id == R.id.printersFragment }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        return { host.childFragmentManager.primaryNavigationFragment?.view }
    }

    @Test
    fun thePrintersTabListsTheFacilityPrintersWithTheirStatus() {
        val tab = printersTab()
        fun list() = tab()?.findViewById<View>(R.id.list_printer)
        runUntil { list()?.let { shownTexts(it).size } == 4 }
        assertEquals(listOf("打印机：XP58C2104001", "已连接", "打印机：GP58130A0002", "离线"), shownTexts(list()!!))
        // The tab's own bar (the same tab list) goes back home.
        tab()!!.findViewById<View>(R.id.home_module).performClick()
        runUntil { nav.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }

    @Test
    fun aFacilityWithoutPrintersShowsTheAddPrinterState() {
        backend.withState { state -> state.remove("printQueues") { it.str("facilityId") == "fac-1" } }
        val tab = printersTab()
        runUntil { tab()?.findViewById<View>(R.id.include_empty_printers)?.isShown == true }
        assertTrue(tab()!!.findViewById<View>(R.id.include_empty_printers).isShown)
        assertFalse(tab()!!.findViewById<View>(R.id.scroll_view_printers).isShown)
    }

    /**
     * The facility's printers the stand-in fails to list once (GET /print/queues/facility/{facilityId}
     * answers 500): PrintersResultConsumer keeps the error, and the renderer shows the tab's error view
     * (the code sets no text in it) instead of the empty state; its retry button
     * (PrintersLoadFunction) fetches again and the list is shown.
     */
    @Test
    fun aFailedLoadShowsTheErrorViewWhoseRetryLoadsTheList() {
        backend.hooks.failNext("/print/queues/facility/{facilityId}")
        val tab = printersTab()
        fun error() = tab()?.findViewById<View>(R.id.include_error_loading_printers)
        runUntil { error()?.isShown == true }
        assertTrue(error()!!.isShown)
        assertFalse(tab()!!.findViewById<View>(R.id.include_empty_printers).isShown)
        error()!!.findViewById<View>(R.id.button_retry).performClick()
        fun list() = tab()?.findViewById<View>(R.id.list_printer)
        runUntil { list()?.let { shownTexts(it).size } == 4 }
        assertEquals(listOf("打印机：XP58C2104001", "已连接", "打印机：GP58130A0002", "离线"), shownTexts(list()!!))
        assertFalse(error()!!.isShown)
    }
}

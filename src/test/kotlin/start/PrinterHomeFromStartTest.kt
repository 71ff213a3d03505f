package start

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.printer.screen.homev2.PrinterHomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the app's start: a signed-in merchant's Me tab → its printer row (PrinterClickConsumer,
 * action_printers_v2) → the v2 printer home, which shows the selected facility of the stand-in's
 * facilities and, for a facility without printers, the add-printer state; printers that fail to load
 * show its error header with the network error.
 */
@RunWith(AndroidJUnit4::class)
class PrinterHomeFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun theMeTabsPrinterRowOpensTheV2HomeOfTheFacility() {
        backend.withState { state -> state.remove("printQueues") { it.str("facilityId") == "fac-1" } }
        val (activity, nav) = meTab(app, backend)
        runUntil { activity.findViewById<View>(R.id.account_printers)?.isShown == true }
        activity.findViewById<View>(R.id.account_printers).performClick()
        runUntil { nav.currentDestination?.id == R.id.printerHomeFragment }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun home() = host.childFragmentManager.primaryNavigationFragment?.view
        assertTrue(host.childFragmentManager.primaryNavigationFragment is PrinterHomeFragment)
        runUntil { home()?.findViewById<View>(R.id.layout_empty_printers)?.isShown == true }
        assertEquals("示例餐厅（南京西路店）", home()!!.findViewById<TextView>(R.id.text_store_name).text.toString())
        assertFalse(home()!!.findViewById<View>(R.id.layout_printers).isShown)
    }

    /**
     * The facility's print queues the stand-in fails to list once (GET /print/queues/facility/{facilityId}
     * answers 500): the home's load fails, and its renderer (PrinterHomeRenderer) shows the error
     * header with the code's network-error message instead of the printers.
     */
    @Test
    fun aFailedLoadShowsTheNetworkError() {
        backend.hooks.failNext("/print/queues/facility/{facilityId}", times = 2)
        val (activity, nav) = meTab(app, backend)
        runUntil { activity.findViewById<View>(R.id.account_printers)?.isShown == true }
        activity.findViewById<View>(R.id.account_printers).performClick()
        runUntil { nav.currentDestination?.id == R.id.printerHomeFragment }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun error() = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(R.id.include_error_loading_printers)
        runUntil { error()?.isShown == true }
        assertEquals(app.getString(R.string.generic_workflow_network_connection_error),
            error()!!.findViewById<TextView>(R.id.text_error_description).text.toString())
        assertFalse(host.childFragmentManager.primaryNavigationFragment!!.view!!.findViewById<View>(R.id.layout_printers).isShown)
    }
}

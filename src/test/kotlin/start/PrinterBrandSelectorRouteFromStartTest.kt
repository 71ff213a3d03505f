package start

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * F3 from the app's start, as far as the code's own navigation goes: the Me tab's printer row opens
 * the v2 printer home; for a facility without printers its add-printer button starts printer setup
 * (PrinterTabNavigator -> launchPrinterSetup), and with every brand offered (the root configures
 * no brand names) setup opens the brand selector with the selected facility and its country code.
 * The brand selector is not in the build yet (its brand catalog, PrinterBrandInfo, needs the Rongta
 * and Epson printer SDK classes), so a bare fragment stands for it and the hand-over is checked.
 */
@RunWith(AndroidJUnit4::class)
class PrinterBrandSelectorRouteFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun addPrinterOnTheV2HomeOpensTheBrandSelectorForTheFacility() {
        backend.withState { state -> state.remove("printQueues") { it.str("facilityId") == "fac-1" } }
        val (activity, nav) = meTab(app, backend)
        runUntil { activity.findViewById<View>(R.id.account_printers)?.isShown == true }
        activity.findViewById<View>(R.id.account_printers).performClick()
        runUntil { nav.currentDestination?.id == R.id.printerHomeFragment }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun home() = host.childFragmentManager.primaryNavigationFragment?.view
        // The facility has loaded once the empty state (no printers) shows.
        runUntil { home()?.findViewById<View>(R.id.layout_empty_printers)?.isShown == true }

        val factory = host.childFragmentManager.fragmentFactory
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".PrinterBrandSelectorFragment")) Fragment() else factory.instantiate(classLoader, className)
        }
        home()!!.findViewById<View>(R.id.button_add_printer).performClick()
        runUntil { nav.currentDestination?.id == R.id.printerBrandSelectorFragment }
        assertEquals(R.id.printerBrandSelectorFragment, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("fac-1", args.getString("facility_id"))
        assertEquals("CN", args.getString("facility_country_code"))
    }
}

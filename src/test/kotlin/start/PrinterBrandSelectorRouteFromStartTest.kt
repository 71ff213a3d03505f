package start

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inject.OtterAppComponent
import app.printer4.PrinterBrandItem
import backend.Backend
import backend.str
import com.mikepenz.fastadapter.FastAdapter
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand
import com.zaldavan.otter.mobile.feature.printer.screen.printer_wifi_pairing.tutorial.TutorialFragment
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * From the app's start, as far as the code's own navigation goes: the Me tab's printer row opens
 * the v2 printer home; for a facility without printers its add-printer button starts printer setup
 * (PrinterTabNavigator -> launchPrinterSetup), and with every brand offered (the root configures
 * no brand names) setup opens the brand selector with the selected facility and its country code.
 * The selector lists the catalogue's brands whose filter takes the app's config (the country code
 * filters nothing); a tap on a brand opens the Wi-Fi tutorial (TutorialFragment, injected through
 * the pairing feature component on the activity component) with the brand, facility and country code.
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

    private fun root() = (app as GeneratedComponentManager<*>).generatedComponent() as OtterAppComponent

    /** [configFetched]: the remote configuration was fetched in the app's last run, so it holds from this start. */
    private fun openSelector(configFetched: Boolean = false): Triple<FragmentActivity, NavController, NavHostFragment> {
        backend.withState { state -> state.remove("printQueues") { it.str("facilityId") == "fac-1" } }
        val (activity, nav) = if (!configFetched) meTab(app, backend) else {
            signedIn(app, backend)
            root().belnoVelProvider.get().fetchConfig().blockingAwait()
            pointAtStandIn(app, backend)
            launch().also { (activity, nav) ->
                tapTab(activity, R.id.accountFragment)
                runUntil { nav.currentDestination?.id == R.id.accountFragment }
            }
        }
        runUntil { activity.findViewById<View>(R.id.account_printers)?.isShown == true }
        activity.findViewById<View>(R.id.account_printers).performClick()
        runUntil { nav.currentDestination?.id == R.id.printerHomeFragment }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun home() = host.childFragmentManager.primaryNavigationFragment?.view
        // The facility has loaded once the empty state (no printers) shows.
        runUntil { home()?.findViewById<View>(R.id.layout_empty_printers)?.isShown == true }

        home()!!.findViewById<View>(R.id.button_add_printer).performClick()
        runUntil { nav.currentDestination?.id == R.id.printerBrandSelectorFragment }
        return Triple(activity, nav, host)
    }

    private fun brandList(host: NavHostFragment): RecyclerView? =
        host.childFragmentManager.primaryNavigationFragment?.view?.findViewById(R.id.list_brands)

    private fun brands(list: RecyclerView): List<PrinterBrand> = (list.adapter as FastAdapter<*>).let { adapter ->
        (0 until adapter.itemCount).map { (adapter.getItem(it) as PrinterBrandItem).model.brand }
    }

    @Test
    fun addPrinterOnTheV2HomeOpensTheBrandSelectorAndABrandOpensTheWifiTutorial() {
        val (_, nav, host) = openSelector()
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("fac-1", args.getString("facility_id"))
        assertEquals("CN", args.getString("facility_country_code"))

        // XPrinter and Otter each wait on their printer feature flag, which is off.
        runUntil { (brandList(host)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(PrinterBrand.EPSON, PrinterBrand.RONGTA), brands(brandList(host)!!))

        runUntil { brandList(host)?.findViewHolderForAdapterPosition(0) != null }
        brandList(host)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        runUntil { nav.currentDestination?.id == R.id.printerWifiTutorialFragment }
        val tutorial = nav.currentBackStackEntry!!.arguments!!
        assertEquals(PrinterBrand.EPSON, tutorial.getSerializable("brand"))
        assertEquals("fac-1", tutorial.getString("facility_id"))
        assertEquals("CN", tutorial.getString("facility_country_code"))
        fun screen() = host.childFragmentManager.primaryNavigationFragment
        runUntil { screen()?.view?.findViewById<View>(R.id.viewpager)?.isShown == true }
        assertTrue(screen() is TutorialFragment)
        assertTrue(screen()!!.requireView().findViewById<View>(R.id.button_next).isShown)
    }

    @Test
    fun theXPrinterFlagAddsXPrinterToTheBrands() {
        backend.withState { it.db.getAsJsonObject("properties").getAsJsonObject("boolean").addProperty("EnableXPrinterSupport", true) }
        val (_, _, host) = openSelector(configFetched = true)
        runUntil { (brandList(host)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(PrinterBrand.EPSON, PrinterBrand.RONGTA, PrinterBrand.XPRINTER), brands(brandList(host)!!))
    }
}

package start

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * F4 from the app's start: a signed-in merchant without printers opens the Printers tab and taps
 * its add-printer button; the model selector lists every cloud printer model by name, and picking
 * one goes on to one-click Wi-Fi pairing.
 */
@RunWith(AndroidJUnit4::class)
class PrinterModelSelectorFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun addPrinterListsTheCloudModelsAndThePickGoesOnToWifiPairing() {
        backend.withState { state -> state.remove("printQueues") { it.str("facilityId") == "fac-1" } }
        signedIn(app, backend)
        val (activity, nav) = launch()
        tapTab(activity, R.id.printersFragment)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun screen() = host.childFragmentManager.primaryNavigationFragment?.view
        runUntil { screen()?.findViewById<View>(R.id.button_add_printer)?.isShown == true }
        screen()!!.findViewById<View>(R.id.button_add_printer).performClick()
        runUntil { nav.currentDestination?.id == R.id.printersCloudPrinterModelSelectorFragment }
        fun list() = screen()?.findViewById<RecyclerView>(R.id.list_models)
        runUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(9, list()!!.adapter!!.itemCount)
        // Sorted by model name; the vendor leads each name, the printer ids naming more than one brand.
        assertEquals(listOf("GPrinter LH58130", "GPrinter LH584", "XPrinter LH585"), (0..2).flatMap { shownTexts(list()!!.getChildAt(it)) })

        // The one-click Wi-Fi screen is not in the build yet (its presenter waits on hub classes):
        // a bare fragment stands for it, so the pick's navigation and arguments are what is checked.
        val factory = host.childFragmentManager.fragmentFactory
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".OneClickWifiSelectedFragment")) Fragment() else factory.instantiate(classLoader, className)
        }
        list()!!.getChildAt(1).performClick()
        runUntil { nav.currentDestination?.id == R.id.oneClickWifiSelectedFragment }
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(CloudPrinterModel.GPRINTER_584, args.getSerializable("printer_model"))
        assertEquals("fac-1", args.getString("facility_id"))
    }
}

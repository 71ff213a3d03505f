package start

import android.app.Application
import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.printer8.PrinterPairTutorialSheet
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo

/**
 * From the app's start: a signed-in merchant without printers opens the Printers tab and taps
 * its add-printer button; the model selector lists every cloud printer model by name, and picking
 * one goes on to one-click Wi-Fi pairing: past its tutorial, the screen shows the phone's
 * Wi-Fi and hands it on, with the password typed, to the step that joins the printer's hotspot.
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
    fun addPrinterListsTheCloudModelsAndThePickGoesOnToOneClickWifiPairing() {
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

        // The phone is on the shop's Wi-Fi (Robolectric's WifiManager shadow).
        val wifi = app.getSystemService(WifiManager::class.java)
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Shop-WiFi") })
        list()!!.getChildAt(1).performClick()
        runUntil { nav.currentDestination?.id == R.id.oneClickWifiSelectedFragment }
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(CloudPrinterModel.GPRINTER_584, args.getSerializable("printer_model"))
        assertEquals("fac-1", args.getString("facility_id"))

        // The one-click screen opens with the pairing tutorial over it, one page per instruction of
        // the model; skipping closes it.
        runUntil { (ShadowDialog.getLatestDialog() as? PrinterPairTutorialSheet)?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog() as PrinterPairTutorialSheet
        assertEquals(CloudPrinterModel.GPRINTER_584.instructions.size, sheet.steps.size)
        sheet.findViewById<View>(R.id.button_skip)!!.performClick()
        runUntil { !sheet.isShowing }
        // It shows the network the phone is on; the password typed goes on with it.
        fun shownWifi() = screen()?.findViewById<TextView>(R.id.text_view_current_wifi)?.text?.toString()
        runUntil { shownWifi()?.contains("Shop-WiFi") == true }
        screen()!!.findViewById<EditText>(R.id.edit_text_wifi_pwd).setText("shop-pass")
        screen()!!.findViewById<View>(R.id.button_next).performClick()
        runUntil { nav.currentDestination?.id == R.id.oneClickWifiManuallySelectFragment }
        val next = nav.currentBackStackEntry!!.arguments!!
        assertEquals("\"Shop-WiFi\"", next.getString("targetWifiSsid"))
        assertEquals("shop-pass", next.getString("targetWifiPwd"))
        assertEquals("fac-1", next.getString("facility_id"))
    }
}

package start

import android.app.Application
import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.printer.qrscantutorial.ActionQRScanTutorialFragmentToPrinterModelSelectorFragment
import app.printer8.PrinterPairTutorialSheet
import com.zaldavan.otter.mobile.feature.printer.data.PrinterBrand
import backend.Backend
import backend.PrinterSetupPage
import backend.obj
import backend.str
import com.valrerio.otter_merchant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo

/**
 * From the app's start, after the one-click Wi-Fi step: on the manual-select screen, with the
 * phone on the printer's hotspot, "start connecting" posts the shop Wi-Fi to the printer's setup page,
 * waits for the network and goes on to the pairing screen, which registers the printer with the
 * backend; the success screen then sends a test print and confirms the binding.
 */
@RunWith(AndroidJUnit4::class)
class RalteDexPairingFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    private fun joined(ssid: String) =
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) })

    /**
     * From the Printers tab to the manual-select step with "Shop-WiFi"/"shop-pass"; the screen's host.
     * With a [serial], the model selector opens as the serial-number form (PrinterSerialNumberPresenter,
     * run from its form in PrinterEntranceFromStartTest) hands it on: its action's arguments, the serial as the printer name.
     */
    private fun toManualSelect(activity: FragmentActivity, nav: NavController, serial: String? = null): NavHostFragment {
        tapTab(activity, R.id.printersFragment)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun screen() = host.childFragmentManager.primaryNavigationFragment?.view
        runUntil { screen()?.findViewById<View>(R.id.button_add_printer)?.isShown == true }
        if (serial == null) screen()!!.findViewById<View>(R.id.button_add_printer).performClick()
        else nav.navigate(R.id.printerModelSelectorFragment, ActionQRScanTutorialFragmentToPrinterModelSelectorFragment(
            PrinterBrand.OTTER, "fac-1", serial, MODELS, false, false, false).arguments)
        fun list() = screen()?.findViewById<RecyclerView>(R.id.list_models)
        runUntil { (list()?.adapter?.itemCount ?: 0) > 0 }
        list()!!.getChildAt(1).performClick()
        runUntil { (ShadowDialog.getLatestDialog() as? PrinterPairTutorialSheet)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_skip)!!.performClick()
        runUntil { screen()?.findViewById<TextView>(R.id.text_view_current_wifi)?.text?.contains("Shop-WiFi") == true }
        screen()!!.findViewById<EditText>(R.id.edit_text_wifi_pwd).setText("shop-pass")
        screen()!!.findViewById<View>(R.id.button_next).performClick()
        runUntil { nav.currentDestination?.id == R.id.oneClickWifiManuallySelectFragment && screen()?.findViewById<View>(R.id.button_start_connecting) != null }
        return host
    }

    @Test
    fun onThePrintersHotspotTheShopWifiIsSentAndAPrinterWithoutQrTextIsNotAttached() {
        backend.withState { state -> state.remove("printQueues") { it.str("facilityId") == "fac-1" } }
        joined("Shop-WiFi")
        signedIn(app, backend)
        val (activity, nav) = launch()
        val host = toManualSelect(activity, nav)
        // Still on the shop's Wi-Fi, "start connecting" says the phone is not on the printer's Wi-Fi and sends nothing.
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.button_start_connecting).performClick()
        runUntil { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true }
        val notOnHotspot = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        assertTrue(app.getString(R.string.printer_not_connected_to_cloud_printer_wifi) in shownTexts(notOnHotspot.window!!.decorView))
        notOnHotspot.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { !notOnHotspot.isShowing }
        assertEquals(emptyList<Any>(), backend.requests("/").filter { it.method == "POST" })
        // The button takes one click in 500 ms (view2.throttledClicks, on the real clock).
        Thread.sleep(600)
        // The phone joins the printer's hotspot (the model's own SSID), whose setup page takes the commands.
        joined("cloudprinter")
        PrinterSetupPage.key = "cloudprinter"
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.button_start_connecting).performClick()
        // The pairing screen, the Wi-Fi already sent, registers the printer as a print queue of the
        // store under its QR text; this route scanned none, so the name is empty, the backend refuses
        // it, and with no queue id the screen says the binding failed and offers retry.
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        runUntil { shown()?.findViewById<TextView>(R.id.text_secondary)?.text == app.getString(R.string.fail_attach_printer) }
        assertEquals(
            listOf("{\"CID\":30005,\"PL\":{\"SSID\":\"Shop-WiFi\",\"Password\":\"shop-pass\",\"UserData\":\"\"}}", "{\"CID\":30007,\"PL\":null}"),
            backend.requests("/").filter { it.method == "POST" }.map { PrinterSetupPage.decrypt(it.body) },
        )
        val created = backend.requests("/print/queues").single { it.method == "POST" }
        assertEquals("{\"facilityId\":\"fac-1\",\"printerName\":\"\",\"printerType\":\"MQTT\"}" to 400, created.body to created.status)
        assertEquals(app.getString(R.string.fail_attach_printer), shown()!!.findViewById<TextView>(R.id.text_secondary).text.toString())
        assertEquals(View.VISIBLE, shown()!!.findViewById<View>(R.id.button_retry).visibility)
        assertEquals(R.id.ralteDexFragment, nav.currentDestination?.id)
        assertEquals(false, nav.currentBackStackEntry!!.arguments!!.getBoolean("setup_printer_wifi"))
    }

    @Test
    fun aSerialNumberedPrinterIsAttachedToTheStoresStationsAndTheSuccessScreenShowsItOnline() {
        backend.withState { state -> state.remove("printQueues") { it.str("facilityId") == "fac-1" } }
        // A second station of the facility: the attach maps each (up to the property's 5).
        backend.withState { state -> state.row("facilities", "fac-1")!!.getAsJsonArray("stations")
            .add(obj("id" to "station-2", "name" to "吧台", "type" to "STATION_TYPE_KITCHEN", "status" to "STATION_STATUS_ACTIVE")) }
        joined("Shop-WiFi")
        signedIn(app, backend)
        val (activity, nav) = launch()
        val host = toManualSelect(activity, nav, "XP58C9900001")
        joined("cloudprinter")
        PrinterSetupPage.key = "cloudprinter"
        host.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.button_start_connecting).performClick()
        // The serial reaches the pairing screen as its QR text, and the backend registers the printer
        // under it as a print queue of the store; the attach reads the store's stations and maps each
        // to the queue, under the station's name, one copy.
        runUntil { nav.currentDestination?.id == R.id.oneClickPairingSuccessFragment }
        val created = backend.requests("/print/queues").single { it.method == "POST" }
        assertEquals("{\"facilityId\":\"fac-1\",\"printerName\":\"XP58C9900001\",\"printerType\":\"MQTT\"}" to 200, created.body to created.status)
        val queue = backend.withState { state -> state.rows("printQueues").single { it.str("printerName") == "XP58C9900001" } }
        assertEquals(listOf("fac-1", "MQTT"), listOf(queue.str("facilityId"), queue.str("printerType")))
        val queueId = queue.str("queueId")!!
        assertEquals(listOf("fac-1"), backend.requests("/facilities/stations").map { it.query["facility_id"]?.single() })
        val mappings = backend.withState { state -> state.rows("stationMappings").filter { it.str("queueId") == queueId } }
        assertEquals(listOf(listOf("station-1", "后厨"), listOf("station-2", "吧台")), mappings.map { listOf(it.str("stationId"), it.str("nickname")) }.sortedBy { it[0] })
        // The success screen opens with the new queue and the serial, and polls the queue's status:
        // offline, it keeps waiting; once the printer reports in, it shows the printer connected.
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(listOf(queueId, "XP58C9900001", "fac-1"), listOf(args.getString("queue_id"), args.getString("qr_text"), args.getString("facility_id")))
        fun shown() = host.childFragmentManager.primaryNavigationFragment?.view
        runUntil { backend.requests("/print/queues/$queueId").isNotEmpty() }
        assertEquals("", shown()!!.findViewById<TextView>(R.id.text_primary).text.toString())
        backend.withState { state -> state.rows("printQueues").single { it.str("queueId") == queueId }.addProperty("status", "OK") }
        runUntil { shown()?.findViewById<TextView>(R.id.text_primary)?.text == app.getString(R.string.pairing_printer_success_header) }
        assertEquals(app.getString(R.string.pairing_printer_success_description), shown()!!.findViewById<TextView>(R.id.text_secondary).text.toString())
        assertEquals(app.getString(R.string.button_confirm_binding), shown()!!.findViewById<TextView>(R.id.button_success).text.toString())
        assertEquals(View.VISIBLE, shown()!!.findViewById<View>(R.id.button_test_print).visibility)
        assertEquals(R.id.oneClickPairingSuccessFragment, nav.currentDestination?.id)

        // The pairing's last step: the test print goes to the new queue, which the backend keeps as a test job.
        shown()!!.findViewById<View>(R.id.button_test_print).performClick()
        runUntil { backend.withState { state -> state.rows("printJobs").any { it.str("queueId") == queueId } } }
        val job = backend.withState { state -> state.rows("printJobs").single { it.str("queueId") == queueId } }
        assertEquals(listOf("test", "fac-1"), listOf(job.str("kind"), job.str("facilityId")))
        // Confirming the binding claims the bind-printer success event's coupon for the store's
        // organization and asks for the next-page ads; with no ad, the screen stays.
        shown()!!.findViewById<View>(R.id.button_success).performClick()
        runUntil { backend.requests("claimSuccessEventCoupon").isNotEmpty() }
        assertTrue(backend.requests("claimSuccessEventCoupon").single().body.contains("BIND_PRINTER_EVENT"))
        assertEquals(R.id.oneClickPairingSuccessFragment, nav.currentDestination?.id)
    }

    private companion object {
        /** The serial-number form's list of the models a serial may name. */
        const val MODELS = "[\"GPRINTER_58130\",\"GPRINTER_584\",\"GPRINTER_600\",\"XPRINTER_586\",\"XPRINTER_585\",\"XPRINTER_US\",\"XPRINTER_GLOBAL\",\"SPRT_LH588\",\"SPRT_PSP588\"]"
    }
}

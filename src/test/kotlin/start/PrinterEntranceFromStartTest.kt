package start

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CHANGE_NETWORK_STATE
import android.Manifest.permission.CHANGE_WIFI_STATE
import android.app.Application
import android.content.Intent
import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import error.ActionRalteDexToOneClickPairingSuccess
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import app.printer.modelselect.PrinterModelSelectorFragmentArgs
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowScanResult
import android.graphics.Rect
import androidx.lifecycle.ViewModelProvider
import app.barcode.ScannedBarcode
import app.printer.bind.PrinterScanEvents
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterQRScanFragment
import com.zaldavan.otter.mobile.feature.printer.screen.printer_qr_scan.PrinterQRScanState
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * From the app's start: the one-click pairing's failure screen (opened by the success screen when
 * the printer it waits for stays offline past the pairing timeout) starts over at the printer pairing entrance,
 * whose 4G card leads to the serial-number form; a typed serial number that names a model opens the
 * model selector for that printer, and the one model on to the checking screen, which scans Wi-Fi for the
 * model's setup hotspot ("cloudprinter") and goes on to the one-click Wi-Fi screen when it is seen, or
 * shows the model's own "open the hotspot" instruction with a retry. A number that names none is refused
 * with the form's own message. The form's scan button opens the camera scan, where a scanned printer QR
 * code opens the model selector and a QR code of no printer goes back to the form with the code's own
 * message.
 */
@RunWith(AndroidJUnit4::class)
class PrinterEntranceFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
        ShadowChoreographer.setPaused(false)
    }

    /**
     * Signed in, a one-click pairing for fac-1 that fails (the pairing screen hands the success screen
     * queue-2, whose printer stays offline; the screen's 120 s wait runs on a test clock), "start
     * over", the 4G card: the serial-number form.
     */
    private fun serialNumberForm(): Triple<FragmentActivity, NavController, () -> View?> {
        // The entrance asks for these with the screen; granted, no dialog comes up.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, CHANGE_NETWORK_STATE, CHANGE_WIFI_STATE)
        signedIn(app, backend)
        val (activity, nav) = launch()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val screen = { host.childFragmentManager.primaryNavigationFragment?.view }
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val paired = ActionRalteDexToOneClickPairingSuccess(CloudPrinterModel.GPRINTER_584, "fac-1", "queue-2", "[]", false, true)
        nav.navigate(R.id.oneClickPairingSuccessFragment, (paired as androidx.navigation.NavDirections).arguments)
        runUntil { screen()?.findViewById<View>(R.id.button_test_print) != null }
        RxJavaPlugins.setComputationSchedulerHandler(null)
        clock.advanceTimeBy(121, TimeUnit.SECONDS)
        runUntil { nav.currentDestination?.id == R.id.oneClickPairingFailFragment }
        assertEquals("queue-2", nav.currentBackStackEntry!!.arguments!!.getString("queue_id"))
        runUntil { screen()?.findViewById<View>(R.id.btn_start_over) != null }
        // The failure screen lists its two things to check, and offers to start over.
        assertEquals(2, screen()!!.findViewById<RecyclerView>(R.id.list_instructions).adapter!!.itemCount)
        screen()!!.findViewById<View>(R.id.btn_start_over).performClick()
        runUntil { screen()?.findViewById<View>(R.id.item_4g) != null }
        assertEquals(R.id.printerEntranceSelectionFragment, nav.currentDestination?.id)
        screen()!!.findViewById<View>(R.id.item_4g).performClick()
        runUntil { screen()?.findViewById<View>(R.id.edit_text_serial_number) != null }
        assertEquals(R.id.QRScanTutorialFragment, nav.currentDestination?.id)
        // The 4G printer is on the network already.
        assertTrue(nav.currentBackStackEntry!!.arguments!!.getBoolean("printer_network_connected"))
        return Triple(activity, nav, screen)
    }

    /** The Wi-Fi scan the checking screen started finds [ssids] (the broadcast a device sends when a scan is done). */
    private fun scanFinds(vararg ssids: String) {
        val wifi = app.getSystemService(WifiManager::class.java)
        shadowOf(wifi).setScanResults(ssids.map { ShadowScanResult.newInstance(it, "02:00:00:00:00:01", "[WPA2-PSK]", -50, 2412) })
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true))
    }

    /** On the checking screen, its Wi-Fi scan seeing the printer's hotspot hands the printer on to the one-click Wi-Fi screen. */
    private fun hotspotSeenGoesOn(activity: FragmentActivity, nav: NavController) {
        assertTrue("正在检查网络" in shownTexts(activity.window.decorView))
        scanFinds("Shop-WiFi", "cloudprinter")
        runUntil { nav.currentDestination?.id == R.id.oneClickWifiSelectedFragment }
        assertEquals(R.id.oneClickWifiSelectedFragment, nav.currentDestination?.id)
        val selected = nav.currentBackStackEntry!!.arguments!!
        assertEquals(CloudPrinterModel.GPRINTER_584, selected.get("printer_model"))
        assertEquals("fac-1", selected.getString("facility_id"))
        // The serial number goes on as the printer's QR text.
        assertEquals("SN20240001", selected.getString("qr_text"))
    }

    /**
     * A number that names no model is refused with the form's own message; one that names a model goes
     * on to the checking screen; with only the shop's network around, the check fails with the model's
     * instruction and a retry, and the retry, the hotspot now on, goes on.
     */
    @Test
    fun theFourGCardLeadsToTheSerialNumberFormAndANamedModelToItsSelector() {
        val (activity, nav, screen) = serialNumberForm()
        screen()!!.findViewById<EditText>(R.id.edit_text_serial_number).setText("not-a-printer")
        screen()!!.findViewById<View>(R.id.button_next).performClick()
        runUntil { "无效的打印机序列号" in shownTexts(activity.window.decorView) }
        assertTrue("无效的打印机序列号" in shownTexts(activity.window.decorView))
        assertEquals(R.id.QRScanTutorialFragment, nav.currentDestination?.id)
        // The button takes one click in 500 ms (throttledClicks, on the real clock).
        Thread.sleep(600)

        screen()!!.findViewById<EditText>(R.id.edit_text_serial_number).setText("SN20240001,LH584")
        screen()!!.findViewById<View>(R.id.button_next).performClick()

        runUntil { nav.currentDestination?.id == R.id.ralteDexCheckingFragment }
        val selector = nav.getBackStackEntry(R.id.printerModelSelectorFragment)
        val args = PrinterModelSelectorFragmentArgs.fromBundle(selector.arguments!!)
        assertEquals("fac-1", args.facilityId)
        assertEquals("SN20240001", args.printerName)
        assertEquals("[\"GPRINTER_584\"]", args.printerModels)
        assertTrue(args.isPrinterNetworkConnected)
        // The one model named is picked without a tap; a 4G printer goes on to the checking step.
        val checking = nav.currentBackStackEntry!!.arguments!!
        assertEquals(CloudPrinterModel.GPRINTER_584, checking.getSerializable("printer_model"))
        assertEquals("fac-1", checking.getString("facility_id"))
        assertEquals("SN20240001", checking.getString("printer_name"))
        runUntil { screen()?.findViewById<View>(R.id.sync_animation) != null }
        // Only the shop's network is around: four scans of 5 s each (real time) pass without the hotspot.
        scanFinds("Shop-WiFi")
        repeat(3) { runUntil { "检查失败" in shownTexts(activity.window.decorView) } }
        val texts = shownTexts(activity.window.decorView)
        assertTrue("检查失败" in texts)
        assertTrue(app.getString(R.string.cloud_printer_open_wifi_lh584) in texts)
        assertEquals(View.VISIBLE, screen()!!.findViewById<View>(R.id.image_instruction).visibility)
        assertEquals(R.id.ralteDexCheckingFragment, nav.currentDestination?.id)
        // Retry: checking again, and this time the printer's hotspot is on.
        screen()!!.findViewById<View>(R.id.button_retry).performClick()
        runUntil { "正在检查网络" in shownTexts(activity.window.decorView) }
        assertEquals(View.GONE, screen()!!.findViewById<View>(R.id.button_retry).visibility)
        hotspotSeenGoesOn(activity, nav)
    }

    /**
     * The serial-number form's scan button (the field's end icon): the camera scan screen for the
     * facility. ML Kit is set up as a device does it at process start (its manifest provider, which
     * Robolectric doesn't create).
     */
    private fun scanScreen(): Triple<FragmentActivity, NavController, () -> View?> {
        // Once a process: a second test of this JVM finds it set up.
        if (runCatching { MlKitContext.getInstance() }.isFailure) {
            Robolectric.buildContentProvider(MlKitInitProvider::class.java).create()
        }
        val (activity, nav, screen) = serialNumberForm()
        // The scan screen's reticle restarts its animation each time it ends, for as long as the screen
        // is up; Robolectric runs such frames without end, so no frame is drawn from here on (the views
        // still come and go with their fragments, unlaid).
        ShadowChoreographer.setPaused(true)
        screen()!!.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        runUntil { screen()?.findViewById<View>(R.id.camera_preview_qr_scan) != null }
        assertEquals(R.id.QRScanFragment, nav.currentDestination?.id)
        assertEquals("fac-1", nav.currentBackStackEntry!!.arguments!!.getString("facility_id"))
        return Triple(activity, nav, screen)
    }

    /** ML Kit's barcode for [text] (a QR code the camera sees whole), handed to the scan screen's scan events. */
    private fun scanned(activity: FragmentActivity, text: String) {
        val source = java.lang.reflect.Proxy.newProxyInstance(BarcodeSource::class.java.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
            when (method.name) {
                "getFormat" -> Barcode.FORMAT_QR_CODE
                "getValueType" -> Barcode.TYPE_TEXT
                "getBoundingBox" -> Rect(100, 100, 300, 300)
                "getRawValue", "getDisplayValue" -> text
                else -> null
            }
        } as BarcodeSource
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val fragment = host.childFragmentManager.primaryNavigationFragment as PrinterQRScanFragment
        val state = ViewModelProvider(fragment)[PrinterQRScanState::class.java]
        state.scanResults.postValue(PrinterScanEvents.ScanEvent(ScannedBarcode(Barcode(source)), null))
    }

    /**
     * A QR code of no printer goes back to the form with the code's message; the scan button, tapped
     * again, and a printer's QR code go to the model selector.
     */
    @Test
    fun aQrCodeOfNoPrinterGoesBackToTheFormAndAPrinterQrCodeToTheModelSelector() {
        val (activity, nav, screen) = scanScreen()
        scanned(activity, "https://example.invalid/menu")
        runUntil { nav.currentDestination?.id == R.id.QRScanTutorialFragment }
        assertEquals(R.string.printer_qrcode_invalid, nav.currentBackStackEntry!!.arguments!!.getInt("error_message_res_id"))
        val message = app.getString(R.string.printer_qrcode_invalid)
        runUntil { message in shownTexts(activity.window.decorView) }
        assertTrue(message in shownTexts(activity.window.decorView))

        runUntil { screen()?.findViewById<View>(com.google.android.material.R.id.text_input_end_icon) != null }
        screen()!!.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        runUntil { nav.currentDestination?.id == R.id.QRScanFragment && screen()?.findViewById<View>(R.id.camera_preview_qr_scan) != null }
        scanned(activity, "SN20240002,LH584")
        runUntil { nav.currentDestination?.id != R.id.QRScanFragment }
        val selector = nav.getBackStackEntry(R.id.printerModelSelectorFragment)
        val args = PrinterModelSelectorFragmentArgs.fromBundle(selector.arguments!!)
        assertEquals("fac-1", args.facilityId)
        assertEquals("SN20240002", args.printerName)
        assertEquals("[\"GPRINTER_584\"]", args.printerModels)
        assertTrue(args.isPrinterNetworkConnected)
    }
}

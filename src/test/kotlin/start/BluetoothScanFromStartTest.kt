/*
 * Tests of the Bluetooth printer scan screen, run under Robolectric against a local Backend. Each
 * test grants permissions, sets the shadow Bluetooth adapter on or off, signs in, launches the
 * app, then navigates and waits with runUntil until the expected screen or state appears. The
 * tests feed scan results by calling the shadow LE scanner's registered callbacks directly.
 * Compose dialog buttons are found and clicked through the semantics tree of the latest dialog's
 * window. The backend and app are per test instance and are shut down in close after every test.
 */
package start

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH
import android.Manifest.permission.BLUETOOTH_ADMIN
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.Manifest.permission.CHANGE_NETWORK_STATE
import android.Manifest.permission.CHANGE_WIFI_STATE
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.net.wifi.WifiManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dialog2.OneClickWifiSelectedFragmentArgs
import app.dialog2.ActionOneClickPairingSuccessFragmentToOneClickPairingFailFragment
import app.printer8.PrinterPairTutorialSheet
import backend.Backend
import com.valrerio.otter_merchant.R
import com.zaldavan.otter.mobile.feature.printer.data.CloudPrinterModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo

/**
 * From the app's start (and, below, the scan with Bluetooth off): the pairing entrance (opened by the one-click
 * pairing failure screen's "start over"), its Bluetooth card, the printer's pairing steps skipped: the Bluetooth
 * scan screen lists the cloud printers a BLE scan finds, and picking one leads to the Wi-Fi
 * screen in Bluetooth pairing for that printer.
 */
@RunWith(AndroidJUnit4::class)
class BluetoothScanFromStartTest {
    /**
     * Started when the instance is built, and JUnit builds a new instance for each test, so no
     * test sees another's backend.
     */
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        // The app is closed first, then the backend it was pointed at.
        closeApp()
        backend.close()
    }

    @Test
    fun aPrinterFoundOverBleIsListedAndPickingItOpensTheWifiScreenForIt() {
        // Only this test reaches the Wi-Fi screen, so only it also grants the network-change
        // permissions.
        shadowOf(app).grantPermissions(BLUETOOTH, BLUETOOTH_ADMIN, ACCESS_FINE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT, CHANGE_NETWORK_STATE, CHANGE_WIFI_STATE)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        // The SSID set here is the one checked on the Wi-Fi screen at the end of this test.
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Shop-WiFi") })
        signedIn(app, backend)
        val (activity, nav) = launch()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Looked up again on each call, because each navigation replaces the primary fragment and
        // its view.
        fun screen() = host.childFragmentManager.primaryNavigationFragment?.view
        // The pairing entrance, as the one-click pairing's failure screen starts over there.
        val failed = ActionOneClickPairingSuccessFragmentToOneClickPairingFailFragment(CloudPrinterModel.SPRT_LH588, "fac-1", "", "[]")
        // Navigates by id with the generated directions' bundle; the "fac-1" passed here must come
        // through the entrance and the tutorial sheet to the scan screen's arguments.
        nav.navigate(R.id.oneClickPairingFailFragment, (failed as NavDirections).arguments)
        // Fragment views are created on later looper turns, so the button is waited for rather
        // than read right after navigating.
        runUntil { screen()?.findViewById<View>(R.id.btn_start_over) != null }
        screen()!!.findViewById<View>(R.id.btn_start_over).performClick()
        runUntil { screen()?.findViewById<View>(R.id.item_bluetooth) != null }
        assertEquals(R.id.printerEntranceSelectionFragment, nav.currentDestination?.id)
        screen()!!.findViewById<View>(R.id.item_bluetooth).performClick()
        // The Bluetooth printer's pairing steps come up over the entrance; skipping them goes on.
        runUntil { (ShadowDialog.getLatestDialog() as? PrinterPairTutorialSheet)?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog() as PrinterPairTutorialSheet
        // The sheet shows one step per instruction of the printer model given at the start.
        assertEquals(CloudPrinterModel.SPRT_LH588.instructions.size, sheet.steps.size)
        sheet.findViewById<View>(R.id.button_skip)!!.performClick()
        runUntil { nav.currentDestination?.id == R.id.bluetoothScanFragment }
        assertEquals(false, sheet.isShowing)
        assertEquals("fac-1", nav.currentBackStackEntry!!.arguments!!.getString("facility_id"))

        val scanner = shadowOf(adapter.bluetoothLeScanner)
        runUntil { scanner.scanCallbacks.isNotEmpty() }
        // single() makes this fail if the screen has registered more than one scan callback; the
        // result has no scan record, an RSSI of -50 and a timestamp of 0.
        fun advertises(address: String, name: String) = scanner.scanCallbacks.single().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
            ScanResult(ShadowBluetoothDevice.newInstance(address).also { shadowOf(it).setName(name) }, null, -50, 0L))
        // Of these three devices, only the two whose names begin with the printer prefix are
        // expected in the list; the headphones must not appear.
        advertises("00:11:22:33:44:55", "Headphones")
        advertises("00:11:22:33:44:66", "SPRT-P001-7788")
        advertises("00:11:22:33:44:77", "SPRT-P001-7799")
        runUntil { shownText(activity, "SPRT-P001-7788") != null && shownText(activity, "SPRT-P001-7799") != null }
        assertTrue(shownText(activity, "SPRT-P001-7799") != null)
        assertNull(shownText(activity, "Headphones"))

        tapText(activity, "SPRT-P001-7788")
        runUntil { nav.currentDestination?.id == R.id.oneClickWifiSelectedFragment }
        // The generated Args class reads the back-stack bundle, so a missing or mistyped argument
        // fails here.
        val args = OneClickWifiSelectedFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals("SPRT-P001-7788", args.printerName)
        assertEquals("fac-1", args.facilityId)
        assertEquals(CloudPrinterModel.SPRT_LH588, args.printerModel)
        assertTrue(args.bluetoothPairing)
        fun shownWifi() = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.text_view_current_wifi)?.text?.toString()
        runUntil { shownWifi()?.contains("Shop-WiFi") == true }
        assertTrue(shownWifi()!!.contains("Shop-WiFi"))
    }

    @Test
    fun turningBluetoothOnFromTheDialogStartsTheScan() {
        shadowOf(app).grantPermissions(BLUETOOTH, BLUETOOTH_ADMIN, ACCESS_FINE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(false)
        signedIn(app, backend)
        val (_, nav) = launch()
        nav.navigate(R.id.bluetoothScanFragment, bundleOf("facility_id" to "fac-1"))
        runUntil { dialogText(app.getString(R.string.printer_scan_bluetooth_turned_off_action)) != null }
        // The found element is the text itself, which may not carry the click, so parent links are
        // walked up to the first node with an OnClick action, which is then invoked.
        generateSequence(dialogText(app.getString(R.string.printer_scan_bluetooth_turned_off_action))) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        // The scan is expected only after the dialog's action has run.
        runUntil { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() }
        assertTrue(shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty())
    }

    @Test
    fun backFromTheNoSignalLinksScreenTheScanScreenStays() {
        shadowOf(app).grantPermissions(BLUETOOTH, BLUETOOTH_ADMIN, ACCESS_FINE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        signedIn(app, backend)
        val (activity, nav) = launch()
        nav.navigate(R.id.bluetoothScanFragment, bundleOf("facility_id" to "fac-1"))
        tapText(activity, app.getString(R.string.printer_scan_bluetooth_no_signal))
        runUntil { nav.currentDestination?.id == R.id.QRScanTutorialFragment }
        assertEquals(R.id.QRScanTutorialFragment, nav.currentDestination?.id)
        nav.popBackStack()
        var frames = 0
        // This check runs about 11 times and stops early only if the destination leaves the scan
        // screen. The wait is bounded, so a late navigation away after the pop would be caught by
        // the assert below. For example, frames reaches 11 on the eleventh check and ends the
        // wait.
        runUntil { ++frames > 10 || nav.currentDestination?.id != R.id.bluetoothScanFragment }
        assertEquals(R.id.bluetoothScanFragment, nav.currentDestination?.id)
    }

    @Test
    fun theScanTimersThreadsEndOnceTheyHaveRun() {
        shadowOf(app).grantPermissions(BLUETOOTH, BLUETOOTH_ADMIN, ACCESS_FINE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        signedIn(app, backend)
        val (activity, nav) = launch()
        nav.navigate(R.id.bluetoothScanFragment, bundleOf("facility_id" to "fac-1"))
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        runUntil { scanner.scanCallbacks.isNotEmpty() }
        // The threads alive before the scan result, so that threads started by handling it can be
        // told apart.
        val before = Thread.getAllStackTraces().keys
        scanner.scanCallbacks.single().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
            ScanResult(ShadowBluetoothDevice.newInstance("00:11:22:33:44:66").also { shadowOf(it).setName("SPRT-P001-7788") }, null, -50, 0L))
        runUntil { shownText(activity, "SPRT-P001-7788") != null }
        // New threads parked in a scheduled executor's DelayedWorkQueue are taken to be the scan's
        // timer threads.
        val timers = Thread.getAllStackTraces().filter { (t, stack) -> t !in before && stack.any { "DelayedWorkQueue" in it.className } }.keys
        assertTrue(timers.isNotEmpty())
        // Each timer thread gets up to five seconds to finish; the assert needs all of them to
        // have ended.
        timers.forEach { it.join(5_000) }
        assertTrue(timers.none { it.isAlive })
    }

    /** The Compose element of the latest dialog's window that shows [text], or null. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun dialogText(text: String): SemanticsNode? {
        // Collects every Compose root in the view tree, depth first, since the dialog's content
        // may be nested inside other views.
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        // Depth-first search for the first node whose text list holds an exact match of text.
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n else n.children.firstNotNullOfOrNull(::find)
        // A dismissed dialog counts as no dialog, so waits for the dialog to close can end.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return null
        // Each root is measured and laid out first so its semantics reflect the latest
        // composition. The unmerged tree keeps text nodes apart from their clickable parents.
        return roots(dialog.window!!.decorView).onEach(ViewRootForTest::measureAndLayoutForTest)
            .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    fun withBluetoothOffTheScanAsksToTurnItOnAndTurnsItOn() {
        shadowOf(app).grantPermissions(BLUETOOTH, BLUETOOTH_ADMIN, ACCESS_FINE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(false)
        signedIn(app, backend)
        val (_, nav) = launch()
        nav.navigate(R.id.bluetoothScanFragment, bundleOf("facility_id" to "fac-1"))
        // With permission but Bluetooth off, no scan starts: the screen's dialog asks to turn it on.
        runUntil { dialogText(app.getString(R.string.printer_scan_bluetooth_turned_off_action)) != null }
        // Both the action and the cancel choice must be shown.
        assertTrue(dialogText(app.getString(R.string.printer_scan_bluetooth_turned_off_cancel)) != null)
        // While the adapter is off, no scan callback may be registered.
        assertTrue(shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isEmpty())
        val turnOn = dialogText(app.getString(R.string.printer_scan_bluetooth_turned_off_action))!!
        generateSequence(turnOn) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The dialog closing is taken as the sign that the action has been handled.
        runUntil { dialogText(app.getString(R.string.printer_scan_bluetooth_turned_off_action)) == null }
        // The adapter was set off above, so it can only be on now because the action turned it on.
        assertTrue(adapter.isEnabled)
        assertNull(dialogText(app.getString(R.string.printer_scan_bluetooth_turned_off_action)))
        // Turning Bluetooth on keeps the user on the scan screen instead of leaving it.
        assertEquals(R.id.bluetoothScanFragment, nav.currentDestination?.id)
    }
}

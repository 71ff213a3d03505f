package start

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH
import android.Manifest.permission.BLUETOOTH_ADMIN
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.net.wifi.WifiManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dialog2.OneClickWifiSelectedFragmentArgs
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
import org.robolectric.shadows.ShadowWifiInfo

/**
 * F7 from the app's start: the Bluetooth scan screen (opened as the pairing entrance's Bluetooth
 * choice opens it) lists the cloud printers a BLE scan finds, and picking one leads to the Wi-Fi
 * screen in Bluetooth pairing for that printer.
 */
@RunWith(AndroidJUnit4::class)
class BluetoothScanFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun aPrinterFoundOverBleIsListedAndPickingItOpensTheWifiScreenForIt() {
        shadowOf(app).grantPermissions(BLUETOOTH, BLUETOOTH_ADMIN, ACCESS_FINE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Shop-WiFi") })
        signedIn(app, backend)
        val (activity, nav) = launch()
        nav.navigate(R.id.bluetoothScanFragment, bundleOf("facility_id" to "fac-1"))

        val scanner = shadowOf(adapter.bluetoothLeScanner)
        runUntil { scanner.scanCallbacks.isNotEmpty() }
        fun advertises(address: String, name: String) = scanner.scanCallbacks.single().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
            ScanResult(ShadowBluetoothDevice.newInstance(address).also { shadowOf(it).setName(name) }, null, -50, 0L))
        advertises("00:11:22:33:44:55", "Headphones")
        advertises("00:11:22:33:44:66", "SPRT-P001-7788")
        runUntil { shownText(activity, "SPRT-P001-7788") != null }
        assertNull(shownText(activity, "Headphones"))

        tapText(activity, "SPRT-P001-7788")
        runUntil { nav.currentDestination?.id == R.id.oneClickWifiSelectedFragment }
        val args = OneClickWifiSelectedFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals("SPRT-P001-7788", args.printerName)
        assertEquals("fac-1", args.facilityId)
        assertEquals(CloudPrinterModel.SPRT_LH588, args.printerModel)
        assertTrue(args.bluetoothPairing)
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun shownWifi() = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<TextView>(R.id.text_view_current_wifi)?.text?.toString()
        runUntil { shownWifi()?.contains("Shop-WiFi") == true }
        assertTrue(shownWifi()!!.contains("Shop-WiFi"))
    }
}

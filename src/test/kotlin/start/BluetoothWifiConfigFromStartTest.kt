package start

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH
import android.Manifest.permission.BLUETOOTH_ADMIN
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.net.wifi.WifiManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import backend.Backend
import backend.str
import com.valrerio.otter_merchant.R
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowWifiInfo

/**
 * From the app's start: a printer found by the Bluetooth scan is picked, the shop's Wi-Fi
 * password is entered, and the app finds the printer again over BLE and writes the network name,
 * the password and the restart command to its set-up service's write characteristic. Once the
 * printer confirms, the app registers it with the backend as a print queue and the one-click
 * success screen polls that queue until the printer is online.
 */
@RunWith(AndroidJUnit4::class)
class BluetoothWifiConfigFromStartTest {
    private val backend = Backend().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun close() {
        closeApp()
        backend.close()
    }

    @Test
    fun thePickedPrinterIsSentTheShopsWifiOverBleThenRegisteredAndShownOnline() {
        backend.withState { state -> state.remove("printQueues") { it.str("facilityId") == "fac-1" } }
        shadowOf(app).grantPermissions(BLUETOOTH, BLUETOOTH_ADMIN, ACCESS_FINE_LOCATION, BLUETOOTH_SCAN, BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Shop-WiFi") })
        // The printer: its set-up service has a notify and a write characteristic, and it keeps what
        // it is sent.
        val service = BluetoothGattService(UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val notify = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        service.addCharacteristic(notify)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        val received = ArrayList<List<Byte>>()
        val device = adapter.getRemoteDevice("00:11:22:33:44:66")
        shadowOf(device).setName("SPRT-P001-7788")
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val printer = shadowOf(gatt)
            printer.addDiscoverableService(service)
            val appSide = printer.gattCallback
            printer.setGattCallback(object : BluetoothGattCallback() {
                override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = appSide.onConnectionStateChange(gatt, status, newState)
                override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = appSide.onServicesDiscovered(gatt, status)
                override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                    received += characteristic.value.toList()
                    appSide.onCharacteristicWrite(gatt, characteristic, status)
                    // The printer confirms the restart command with a notification.
                    if (received.size == 3) appSide.onCharacteristicChanged(gatt, notify, byteArrayOf(0x01))
                }
            })
        }
        signedIn(app, backend)
        val (activity, nav) = launch()
        nav.navigate(R.id.bluetoothScanFragment, bundleOf("facility_id" to "fac-1"))
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        fun advertised() = scanner.scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(device, null, -50, 0L)) }
        runUntil { scanner.scanCallbacks.isNotEmpty() }
        advertised()
        tapText(activity, "SPRT-P001-7788")

        runUntil { nav.currentDestination?.id == R.id.oneClickWifiSelectedFragment }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        fun screen() = host.childFragmentManager.primaryNavigationFragment?.view
        runUntil { screen()?.findViewById<EditText>(R.id.edit_text_wifi_pwd) != null }
        screen()!!.findViewById<EditText>(R.id.edit_text_wifi_pwd).setText("shop-pass")
        // The set-up screen's animations ask for frame after frame: paused, a frame comes at its
        // vsync time, as runUntil moves the clock (see NotificationSettingsFromStartTest).
        ShadowChoreographer.setPaused(true)
        screen()!!.findViewById<View>(R.id.button_next).performClick()

        runUntil { nav.currentDestination?.id == R.id.bluetoothDiscoverAndConfigFragment }
        assertEquals(R.id.bluetoothDiscoverAndConfigFragment, nav.currentDestination?.id)
        runUntil { scanner.scanCallbacks.isNotEmpty() }
        advertised()
        runUntil { shadowOf(device).bluetoothGatts.isNotEmpty() }
        assertEquals(1, shadowOf(device).bluetoothGatts.size)
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        runUntil { received.size == 3 }
        assertEquals(listOf((byteArrayOf(9) + "Shop-WiFi".toByteArray()).toList(), (byteArrayOf(9) + "shop-pass".toByteArray()).toList(), emptyList<Byte>()), received)

        // Configured, the printer is registered as a print queue of the facility under its name,
        // and the one-click success screen opens for the new queue in Bluetooth pairing.
        runUntil { nav.currentDestination?.id == R.id.oneClickPairingSuccessFragment }
        val created = backend.requests("/print/queues").single { it.method == "POST" }
        assertEquals("{\"facilityId\":\"fac-1\",\"printerName\":\"SPRT-P001-7788\",\"printerType\":\"MQTT_XPRINTER\"}" to 200, created.body to created.status)
        val queueId = backend.withState { state -> state.rows("printQueues").single { it.str("printerName") == "SPRT-P001-7788" } }.str("queueId")!!
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(listOf(queueId, "fac-1", "00:11:22:33:44:66"), listOf(args.getString("queue_id"), args.getString("facility_id"), args.getString("bluetooth_address")))
        assertEquals(true, args.getBoolean("bluetooth_pairing"))
        // It polls the queue: offline, it keeps waiting; once the printer reports in, it shows it connected.
        runUntil { backend.requests("/print/queues/$queueId").isNotEmpty() }
        assertEquals("", screen()!!.findViewById<TextView>(R.id.text_primary).text.toString())
        backend.withState { state -> state.rows("printQueues").single { it.str("queueId") == queueId }.addProperty("status", "OK") }
        runUntil { screen()?.findViewById<TextView>(R.id.text_primary)?.text == app.getString(R.string.pairing_printer_success_header) }
        assertEquals(app.getString(R.string.pairing_printer_success_header), screen()!!.findViewById<TextView>(R.id.text_primary).text.toString())
    }
}

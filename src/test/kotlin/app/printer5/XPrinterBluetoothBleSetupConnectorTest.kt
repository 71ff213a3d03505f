/*
 * Checks the BLE Wi-Fi set-up connector against a GATT peer built from Robolectric shadows. The
 * connection interceptor gives the device a service with a notify characteristic and a write
 * characteristic. It also wraps the app's callback, so each write is recorded before being passed
 * on, and the third write triggers a notification. The test collects configBtPrinter in a producer
 * coroutine, simulates the link becoming connected, and idles the main looper. It then expects one
 * success result and the exact bytes written, and closing the producer must close the GATT.
 */
package app.printer5

import android.Manifest.permission.BLUETOOTH_CONNECT
import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * F7's Wi-Fi set-up over BLE: the app connects to the printer, writes the network name, the
 * password and the restart command to the write characteristic of the printer's service, and the
 * printer's notification ends the set-up; closing the flow lets the connection go.
 */
@RunWith(AndroidJUnit4::class)
class XPrinterBluetoothBleSetupConnectorTest {
    /**
     * The service is found by this UUID. Its characteristics get random UUIDs, so the connector
     * cannot rely on fixed characteristic ids.
     */
    private val serviceUuid = UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455")

    @Test
    fun theWifiSettingsAreWrittenToThePrinterAndItsNotificationEndsTheSetUp() = runBlocking {
      withTimeout(10_000) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        // The printer: its service has a notify and a write characteristic; it answers the third
        // write (the restart) with a notification, and keeps what it was sent.
        val service = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val notify = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        val write = BluetoothGattCharacteristic(UUID.randomUUID(), BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        service.addCharacteristic(notify)
        service.addCharacteristic(write)
        val received = ArrayList<List<Byte>>()
        val device = adapter.getRemoteDevice("00:11:22:33:44:66")
        // Runs when the app connects: it adds the service for discovery and swaps in a callback
        // that forwards to the app's own callback.
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val printer = shadowOf(gatt)
            printer.addDiscoverableService(service)
            val appSide = printer.gattCallback
            printer.setGattCallback(object : BluetoothGattCallback() {
                // Connection and discovery callbacks pass straight through to the app's callback.
                override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = appSide.onConnectionStateChange(gatt, status, newState)
                override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = appSide.onServicesDiscovered(gatt, status)
                override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                    // Records the written bytes before forwarding, so received holds each write in
                    // the order it was made.
                    received += characteristic.value.toList()
                    appSide.onCharacteristicWrite(gatt, characteristic, status)
                    // After the third write, the printer notifies on the notify characteristic
                    // with a single byte.
                    if (received.size == 3) appSide.onCharacteristicChanged(gatt, notify, byteArrayOf(0x01))
                }
            })
        }

        val results = produce(Dispatchers.Unconfined, capacity = Channel.BUFFERED) {
            // Each emission of the flow is sent into the channel. Unconfined starts collection at
            // once, so the GATT connection exists by the next line.
            XPrinterBluetoothBleSetupConnector(app).configBtPrinter(device.address, serviceUuid, "Shop-WiFi", "shop-pass").collect { send(it) }
        }
        // single() checks that the connector opened exactly one GATT connection.
        val gatt = shadowOf(device).bluetoothGatts.single()
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        // Runs the callbacks queued on the main looper, so the set-up can go on to its result.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Result.success(Unit), results.receive())
        // Each of the first two writes is one byte of value 9 followed by the text's bytes. The
        // third write, the restart command, is empty.
        assertEquals(listOf((byteArrayOf(9) + "Shop-WiFi".toByteArray()).toList(), (byteArrayOf(9) + "shop-pass".toByteArray()).toList(), emptyList<Byte>()), received)
        results.cancel()
        // Cancelling the producer ends collection of the flow, and by then the connector must have
        // closed its GATT.
        assertTrue(shadowOf(gatt).isClosed)
      }
    }
}

/*
 * Starts ScanAllDevicesContinuation inside a `produce` coroutine over a Robolectric adapter that
 * is enabled and holds the scan permissions. It then calls the scan callback the scanner
 * registered to fake advertisements and reads the sets the channel receives. Permissions and the
 * enabled adapter must be in place before the scan starts. The callback can only be read once the
 * producer has started. Cancelling the channel must leave the scanner with no callbacks.
 */
package app.printer5

import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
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
import org.robolectric.shadows.ShadowBluetoothDevice

/**
 * The XPrinter BLE scan (the printer list of Bluetooth pairing): every named advertiser is sent once, with all the
 * devices seen so far; unnamed ones are left out, and closing the stream stops the scan.
 */
@RunWith(AndroidJUnit4::class)
class ScanAllDevicesContinuationTest {
    @Test
    fun eachNamedDeviceIsSentOnceWithTheDevicesSeenSoFarAndClosingStopsTheScan() = runBlocking {
      withTimeout(10_000) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(BLUETOOTH_SCAN, BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        // On `Dispatchers.Unconfined`, the producer body runs at once on this thread up to its
        // first suspension, so the scan is registered before the callback is read below. The
        // BUFFERED capacity lets callbacks send without a receiver waiting.
        val found = produce(Dispatchers.Unconfined, capacity = Channel.BUFFERED) { ScanAllDevicesContinuation(BleDeviceScanner(app))(this) }
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        // `single()` checks that exactly one scan was started.
        val callback = scanner.scanCallbacks.single()
        fun advertises(address: String, name: String?) = callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
            ScanResult(ShadowBluetoothDevice.newInstance(address).also { shadowOf(it).setName(name) }, null, -50, 0L))

        advertises("00:11:22:33:44:55", "XP-58")
        // A repeated advertisement from the same named device must not produce a second send.
        advertises("00:11:22:33:44:55", "XP-58")
        // An advertiser with a null name is never added or sent.
        advertises("66:77:88:99:AA:BB", null)
        advertises("66:77:88:99:AA:CC", "RPP02N")

        val xp = BleDeviceScanner.BleDevice("XP-58", "00:11:22:33:44:55")
        assertEquals(setOf(xp), found.receive())
        // Each send carries the whole set seen so far, not only the newly found device.
        assertEquals(setOf(xp, BleDeviceScanner.BleDevice("RPP02N", "66:77:88:99:AA:CC")), found.receive())
        // The failed `tryReceive` proves that only two sets were sent for the four advertisements.
        assertTrue(found.tryReceive().isFailure)
        // Cancelling the receiving side ends the producer, and the scan callback must be
        // unregistered.
        found.cancel()
        assertTrue(scanner.scanCallbacks.isEmpty())
      }
    }
}

/*
 * Runs an unfiltered low-latency BLE scan as the body of a channel producer and publishes
 * snapshots of the named devices found. Each result is added to the scanner's shared
 * discoveredDevices set, and the whole set is sent only when that device is new. invoke then
 * suspends until the channel closes. At that point the stop action halts the scan using the same
 * callback instance it was started with.
 */
package app.printer5

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ScanAllDevicesContinuation(
    private val connector: BleDeviceScanner
) {

    suspend operator fun invoke(receiver: ProducerScope<Set<BleDeviceScanner.BleDevice>>) {
        // Setup BLE Scan
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
        val callback = ScanAllDevicesCallback(
            connector = connector,
            receiver = receiver
        )
        connector.bluetoothLeScanner.value.startScan(
            /* filters = */ emptyList(),
            /* settings = */ settings,
            /* callback = */ callback
        )

        // Wait to stop
        receiver.awaitClose(StopScanAllDevices(connector, callback))
    }

    private class ScanAllDevicesCallback(
        private val connector: BleDeviceScanner,
        private val receiver: ProducerScope<Set<BleDeviceScanner.BleDevice>>
    ) : ScanCallback() {

        override fun onScanResult(callbackType: Int, scanResult: ScanResult) {
            // Devices without a name or address are skipped
            val name = scanResult.device?.name ?: scanResult.scanRecord?.deviceName ?: return
            val address = scanResult.device?.address ?: return
            val device = BleDeviceScanner.BleDevice(name, address)
            // add returns false when the set already holds an equal device, so repeated
            // advertisements send nothing.
            val add = connector.discoveredDevices.add(device)
            if (!add) return

            // Send results out
            val newItems = connector.discoveredDevices.toSet()
            // trySend does not suspend, and a value the channel cannot accept is dropped.
            receiver.trySend(newItems)
        }
    }

    private class StopScanAllDevices(
        private val connector: BleDeviceScanner,
        private val callback: ScanAllDevicesCallback
    ): () -> Unit {

        override fun invoke() {
            runCatching {
                // runCatching swallows any exception stopScan throws while the channel closes.
                connector.bluetoothLeScanner.value.stopScan(callback)
            }
        }
    }
}

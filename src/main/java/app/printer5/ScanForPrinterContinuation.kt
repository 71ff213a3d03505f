/*
 * Runs a low-latency BLE scan filtered to one device name as the body of a channel producer,
 * sending each matching result's address. Scanning lasts until the channel closes, when stopScan
 * is called with the callback instance used to start it.
 */
package app.printer5

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ScanForPrinterContinuation(
    private val deviceName: String,
    private val connector: BleDeviceScanner
) {

    suspend operator fun invoke(receiver: ProducerScope<String>) {
        // Setup BLE Scan
        val scanFilter = ScanFilter.Builder().setDeviceName(deviceName).build()
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
        val callback = ScanForPrinterCallback(receiver)
        connector.bluetoothLeScanner.value.startScan(
            /* filters = */ listOf(scanFilter),
            /* settings = */ settings,
            /* callback = */ callback
        )

        // Wait to stop
        receiver.awaitClose(StopScanForPrinter(connector, callback))
    }

    private class ScanForPrinterCallback(
        private val receiver: ProducerScope<String>
    ) : ScanCallback() {

        override fun onScanResult(callbackType: Int, scanResult: ScanResult) {
            // Every result is sent, so the same address can arrive many times, and trySend drops a
            // value the channel cannot accept.
            receiver.trySend(scanResult.device.address)
        }
    }

    private class StopScanForPrinter(
        private val connector: BleDeviceScanner,
        private val callback: ScanForPrinterCallback
    ): () -> Unit {

        override fun invoke() {
            // Unlike the all-devices scan, an exception from stopScan here is not caught.
            connector.bluetoothLeScanner.value.stopScan(callback)
        }
    }
}

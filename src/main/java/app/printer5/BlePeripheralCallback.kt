/*
 * Logs a debug message when the central manager reports a peripheral connection, the only event
 * handled here.
 */
package app.printer5

import blecentral.BluetoothCentralManagerCallback
import bleperipheral.BluetoothPeripheral
import timber.log.Timber

internal class BlePeripheralCallback : BluetoothCentralManagerCallback() {

    override fun onConnectedPeripheral(peripheral: BluetoothPeripheral) {
        // Uses a fixed tag, not this class's name.
        Timber.tag("XPrinterBluetoothBleSetupConnector").d(
            "Connected to peripheral ${peripheral.name()}"
        )
    }
}

/*
 * Logs, at debug level, the name of each peripheral that connects; BleDeviceScanner keeps one as
 * its scan callback.
 */
package app.printer5

import blecentral.CentralCallback
import bleperipheral.BlePeripheral
import timber.log.Timber

internal class BlePeripheralCallback : CentralCallback() {

    override fun onConnectedPeripheral(peripheral: BlePeripheral) {
        Timber.tag("XPrinterBluetoothBleSetupConnector").d(
            "Connected to peripheral ${peripheral.name()}"
        )
    }
}

package app.printer5

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Sets an XPrinter cloud printer up over BLE: the central's connection events go to [scanCallback],
 * and [configBtPrinter] connects to the printer and writes the Wi-Fi settings to its service.
 */
internal class XPrinterBluetoothBleSetupConnector(val context: Context) {
    val scanCallback = BlePeripheralCallback()

    /** One success once the printer acknowledges the settings; closing the flow disconnects. */
    fun configBtPrinter(deviceAddress: String, serviceUuid: UUID, ssid: String, password: String): Flow<Result<Unit>> =
        callbackFlow(ConfigBtPrinterCoroutine(this, deviceAddress, serviceUuid, ssid, password))
}

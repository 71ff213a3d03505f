/*
 * Producer body for a flow of Result<Unit>. It builds a central manager on the main looper and
 * connects to the device with a callback that writes the Wi-Fi settings and sends results into
 * this same producer scope. It then suspends until that scope closes, and cleanup runs at that
 * point.
 */
package app.printer5

import android.os.Handler
import android.os.Looper
import java.util.UUID
import kotlin.Result
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import blecentral.BluetoothCentralManager

internal class ConfigBtPrinterCoroutine(
    private val connector: XPrinterBluetoothBleSetupConnector,
    private val deviceAddress: String,
    private val serviceUuid: UUID,
    private val ssid: String,
    private val password: String,
) : suspend (ProducerScope<Result<Unit>>) -> Unit {
  override suspend fun invoke(producerScope: ProducerScope<Result<Unit>>) {
    val callback =
        ConfigBtPrinterGattCallback(
            serviceUuid = serviceUuid,
            password = password,
            ssid = ssid,
            scope = producerScope,
        )
    val central =
        BluetoothCentralManager(
            connector.context,
            connector.scanCallback,
            Handler(Looper.getMainLooper()),
        )
    val peripheral = central.getPeripheral(deviceAddress)
    central.connectPeripheral(peripheral, callback)

    // awaitClose keeps the producer alive so that later sends from the callback still reach the
    // channel; returning early would close the flow before the BLE work finishes.
    producerScope.awaitClose(ConfigBtPrinterCleanup(central, peripheral))
  }
}

package app.printer5

import blecentral.BluetoothCentralManager
import bleperipheral.BlePeripheral

/** Cleanup resources on cancel. */
internal class ConfigBtPrinterCleanup(
    private val central: BluetoothCentralManager,
    private val peripheral: BlePeripheral
) : () -> Unit {
  override fun invoke() {
    central.cancelConnection(peripheral)
    central.close()
  }
}

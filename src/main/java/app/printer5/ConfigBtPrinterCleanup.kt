/*
 * Runs when the awaiting flow closes: it drops the pending or open link to the peripheral, then
 * shuts down the central manager.
 */
package app.printer5

import blecentral.BluetoothCentralManager
import bleperipheral.BluetoothPeripheral

/** Cleanup resources on cancel. */
internal class ConfigBtPrinterCleanup(
    private val central: BluetoothCentralManager,
    private val peripheral: BluetoothPeripheral
) : () -> Unit {
  override fun invoke() {
    central.cancelConnection(peripheral)
    central.close()
  }
}

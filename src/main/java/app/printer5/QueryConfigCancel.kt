/*
 * Teardown for the polling flow. It stops the timer first so no later tick starts a new
 * connection, then cancels the link and closes the central manager.
 */
package app.printer5

import java.util.Timer
import blecentral.BluetoothCentralManager
import bleperipheral.BluetoothPeripheral

/** Cleanup resources on cancel. */
internal class QueryConfigCancel(
    private val timer: Timer,
    private val central: BluetoothCentralManager,
    private val peripheral: BluetoothPeripheral
) : () -> Unit {
  override fun invoke() {
    timer.cancel()
    timer.purge()

    central.cancelConnection(peripheral)
    central.close()
  }
}

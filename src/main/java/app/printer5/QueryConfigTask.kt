/*
 * Timer tick for the polling flow. While the Ref is empty it calls connectPeripheral, so ticks
 * keep retrying until service discovery fills the Ref; after that, each tick writes an
 * empty-payload command to that characteristic, whose replies the callback turns into steps.
 */
package app.printer5

import android.bluetooth.BluetoothGattCharacteristic
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import printer.PrinterCommands
import timber.log.Timber
import blecentral.BluetoothCentralManager
import bleperipheral.BluetoothPeripheral

internal class QueryConfigTask(
    private val characteristicRef: Ref.ObjectRef<BluetoothGattCharacteristic?>,
    private val central: BluetoothCentralManager,
    private val peripheral: BluetoothPeripheral,
    private val callback: QueryResultCallback,
) : TimerTask() {
  override fun run() {
    characteristicRef.element?.also {
      Timber.tag("XPrinterBluetoothBleSetupConnector").d("Found write characteristic ${it.uuid}")

      peripheral.writeCharacteristic(it, PrinterCommands.buildPrintCommand("", ""))
    }
        ?: run {
          central.connectPeripheral(peripheral, callback)
        }
  }
}

package app.printer5

import android.bluetooth.BluetoothGattCharacteristic
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import printer.PrinterCommands
import timber.log.Timber
import u40.b_2
import u40.f_2

internal class QueryConfigTask(
    private val characteristicRef: Ref.ObjectRef<BluetoothGattCharacteristic?>,
    private val central: b_2,
    private val peripheral: f_2,
    private val callback: QueryResultCallback,
) : TimerTask() {
  override fun run() {
    characteristicRef.element?.also {
      Timber.tag("XPrinterBluetoothBleSetupConnector").d("Found write characteristic ${it.uuid}")

      peripheral.p(it, PrinterCommands.buildPrintCommand("", ""))
    }
        ?: run {
          central.c(peripheral, callback)
        }
  }
}

/*
 * Producer body for a flow of connection steps that polls the printer on a timer. A shared Ref
 * links the timer task and the GATT callback: while it is empty each tick asks to connect, and
 * once service discovery stores the writable characteristic each tick writes a command instead.
 * The callback sends steps into the producer scope, and this coroutine suspends until the scope
 * closes, when the timer and the connection are torn down.
 */
package app.printer5

import android.bluetooth.BluetoothGattCharacteristic
import android.os.Handler
import android.os.Looper
import java.util.Timer
import java.util.UUID
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import blecentral.BluetoothCentralManager

internal class QueryBtPrinterConfigCoroutine(
    private val connector: XPrinterBluetoothBleSetupConnector,
    private val deviceAddress: String,
    private val initialDelay: Long,
    private val period: Long,
    private val serviceUuid: UUID,
) : suspend (ProducerScope<Result<ConnectionStep>>) -> Unit {
  override suspend fun invoke(
      producerScope: ProducerScope<Result<ConnectionStep>>
  ) {
    val characteristicRef = Ref.ObjectRef<BluetoothGattCharacteristic?>()
    val callback =
        QueryResultCallback(
            characteristicRef = characteristicRef,
            serviceUuid = serviceUuid,
            scope = producerScope,
        )
    val central =
        BluetoothCentralManager(
            connector.context,
            connector.scanCallback,
            Handler(Looper.getMainLooper()),
        )
    val peripheral = central.getPeripheral(deviceAddress)
    // The timer's own thread runs the task first after initialDelay ms and then every period ms;
    // for example, 1000 and 2000 give ticks at 1 s, 3 s, 5 s.
    val timer =
        Timer()
            .apply {
              this.schedule(
                  QueryConfigTask(
                      characteristicRef = characteristicRef,
                      central = central,
                      peripheral = peripheral,
                      callback = callback,
                  ),
                  initialDelay,
                  period,
              )
            }

    // Cleanup resources on cancel.
    producerScope.awaitClose(QueryConfigCancel(timer, central, peripheral))
  }
}

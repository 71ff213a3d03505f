/*
 * Handles GATT events for the polling flow. On service discovery it subscribes to the service's
 * first notifying characteristic and publishes its first writable one through the shared Ref,
 * which switches QueryConfigTask from connecting to writing. Each successful update is mapped from
 * its hex text to a ConnectionStep and sent to the producer scope; failures are only logged and
 * never end the flow.
 */
package app.printer5

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import java.util.UUID
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber
import bleperipheral.BluetoothPeripheral
import bleperipheral.GattStatus
import bleperipheral.BluetoothPeripheralCallback

/**
 * Peripheral callback that emits the printer's configuration step to [scope] and stores the
 * write characteristic in [characteristicRef]
 * */
internal class QueryResultCallback(
    private val characteristicRef: Ref.ObjectRef<BluetoothGattCharacteristic?>,
    private val serviceUuid: UUID,
    private val scope: ProducerScope<Result<ConnectionStep>>,
) : BluetoothPeripheralCallback() {
  /**
   * A failing status sends nothing, so the collector only ever sees steps, never errors, from this
   * callback.
   */
  override fun onCharacteristicUpdate(
      peripheral: BluetoothPeripheral,
      value: ByteArray,
      characteristic: BluetoothGattCharacteristic,
      status: GattStatus
  ) {
    when (status) {
      GattStatus.SUCCESS -> {
        val newValueString = value.toHexString().uppercase()

        Timber.tag("XPrinterBluetoothBleSetupConnector")
            .d("Characteristic updated success with $newValueString")

        // The when compares the whole hex text; branches are tried top to bottom, the first match
        // wins, and any unmatched value falls back to WIFI_CONNECTING.
        if (newValueString != null) {
          // trySend does not suspend in the BLE callback; its result is ignored, so a value the
          // channel cannot take is dropped.
          scope.trySend(
              Result.success(
                  when (newValueString) {
                    "" -> ConnectionStep.WIFI_CONNECTING
                    "" -> ConnectionStep.WIFI_CONNECTED
                    "" -> ConnectionStep.SERVER_CONNECTED
                    "" -> ConnectionStep.CONNECT_WIFI_FAILED
                    "" -> ConnectionStep.CONNECT_SERVER_FAILED
                    else -> ConnectionStep.WIFI_CONNECTING
                  }
              )
          )
        }
      }
      else -> {
        Timber.tag("XPrinterBluetoothBleSetupConnector")
            .d("Characteristic updated with not success status ${status.value}")
      }
    }
  }

  /**
   * Write results are only logged, even failures, so a failed query write shows up only as missing
   * steps.
   */
  override fun onCharacteristicWrite(
      peripheral: BluetoothPeripheral,
      value: ByteArray,
      characteristic: BluetoothGattCharacteristic,
      status: GattStatus
  ) {
    Timber.tag("XPrinterBluetoothBleSetupConnector")
        .d(
            "Wrote to characteristic $characteristic with status ${status.value} ${value.toHexString()}"
        )
  }

  override fun onNotificationStateUpdate(
      peripheral: BluetoothPeripheral,
      characteristic: BluetoothGattCharacteristic,
      status: GattStatus
  ) {
    when (status) {
      GattStatus.SUCCESS -> {
        Timber.tag("XPrinterBluetoothBleSetupConnector")
            .d("Notification state updated success with ${characteristic.value.contentToString()}")
      }
      else -> {
        Timber.tag("XPrinterBluetoothBleSetupConnector")
            .d("Notification state updated with not success status ${status.value}")
      }
    }
  }

  /**
   * Runs whenever a connection reaches discovery; with no matching service or writable
   * characteristic the Ref is set to null, and the task keeps reconnecting.
   */
  override fun onServicesDiscovered(peripheral: BluetoothPeripheral) {
    Timber.tag("XPrinterBluetoothBleSetupConnector").d("Discovered services for ${peripheral.name()}")

    val service =
        peripheral.getServices().firstOrNull { service -> service.uuid == serviceUuid }
    // First characteristic with the notify property
    val batteryCharacteristic =
        service
            ?.characteristics
            ?.firstOrNull { characteristic ->
                (characteristic.properties and PROPERTY_NOTIFY != 0)
            }

    // The link requests go out before subscribing, and their outcomes are not checked.
    peripheral.requestConnectionPriority()
    peripheral.requestMtu()
    peripheral.setPreferredPhy()
    peripheral.readPhy()

    // The Ref is only set after setNotify has been called, so the first query write from the task
    // comes after the subscription was requested.
    batteryCharacteristic?.let(peripheral::setNotify)

    // First characteristic with a write property
    service
        ?.characteristics
        ?.firstOrNull { characteristic ->
            (characteristic.properties and PROPERTY_WRITE != 0) or
                    (characteristic.properties and PROPERTY_WRITE_NO_RESPONSE != 0)
        }
        .also { characteristicRef.element = it }
  }
}

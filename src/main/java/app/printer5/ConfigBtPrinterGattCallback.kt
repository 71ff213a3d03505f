/*
 * Drives Wi-Fi setup over GATT once a connection exists. On service discovery it finds the service
 * by UUID, subscribes to its first notifying characteristic and issues three commands to its first
 * writable one. Results go back into the producer channel: a failed write, a failed update or a
 * missing writable characteristic sends a failure, and a successful update that passes the check
 * on its hex text sends success. Nothing here closes the channel, so the collector decides when to
 * stop.
 */
package app.printer5

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import java.util.UUID
import kotlin.Result
import kotlinx.coroutines.channels.ProducerScope
import printer.PrinterCommands
import timber.log.Timber
import bleperipheral.BluetoothPeripheral
import bleperipheral.GattStatus
import bleperipheral.BluetoothPeripheralCallback

/**
 * Peripheral callback that writes the Wi-Fi settings to the printer and emits the result to [scope]
 * */
internal class ConfigBtPrinterGattCallback(
  private val serviceUuid: UUID,
  private val ssid: String,
  private val password: String,
  private val scope: ProducerScope<Result<Unit>>
): BluetoothPeripheralCallback() {
  /**
   * A failing status always sends a failure carrying the status code; a successful one sends
   * success only when the upper-cased hex of the value passes the check.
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

        // trySend does not suspend inside the BLE callback; its result is ignored, so a value the
        // channel cannot take is dropped.
        if (newValueString != null && "" in newValueString) {
          scope.trySend(Result.success(Unit))
        }
      }
      else -> {
        Timber.tag("XPrinterBluetoothBleSetupConnector")
          .d("Characteristic updated with not success status ${status.value}")
        scope.trySend(Result.failure(IllegalStateException("Characteristic updated with not success status ${status.value}")))
      }
    }
  }

  /**
   * Only failures are reported here, so a successful write sends nothing and success has to come
   * from a later update.
   */
  override fun onCharacteristicWrite(
    peripheral: BluetoothPeripheral,
    value: ByteArray,
    characteristic: BluetoothGattCharacteristic,
    status: GattStatus
  ) {
    Timber.tag("XPrinterBluetoothBleSetupConnector")
      .d("Wrote to characteristic $characteristic with status ${status.value} ${value.toHexString()}")
    if (status != GattStatus.SUCCESS) {
      scope.trySend(Result.failure(IllegalStateException("Write to characteristic failed with status ${status.value}")))
    }
  }

  /**
   * This only logs, so a failed subscription sends nothing and the flow keeps waiting on other
   * events.
   */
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
   * Characteristics are chosen by property bits, not by UUID; with no matching service both
   * lookups are null and only the write branch reports it.
   */
  override fun onServicesDiscovered(peripheral: BluetoothPeripheral) {
    Timber.tag("XPrinterBluetoothBleSetupConnector")
      .d("Discovered services for ${peripheral.name()}")

    val service = peripheral.getServices().firstOrNull { service ->
      service.uuid == serviceUuid
    }
    // First characteristic with a write property
    val alertLevelCharacteristic = service?.characteristics?.firstOrNull { characteristic ->
      (characteristic.properties and PROPERTY_WRITE != 0) or
          (characteristic.properties and PROPERTY_WRITE_NO_RESPONSE != 0)
    }
    // First characteristic with the notify property
    val batteryCharacteristic = service?.characteristics?.firstOrNull { characteristic ->
      (characteristic.properties and PROPERTY_NOTIFY != 0)
    }

    // These link requests are issued before subscribing and writing, and their outcomes are not
    // checked here.
    peripheral.requestConnectionPriority()
    peripheral.requestMtu()
    peripheral.setPreferredPhy()
    peripheral.readPhy()

    // The subscription is requested before the writes, so replies to them can arrive through
    // onCharacteristicUpdate.
    batteryCharacteristic?.let(peripheral::setNotify)

    // The elvis branch runs when the let block yields null, which is the case when no writable
    // characteristic was found.
    alertLevelCharacteristic?.let {
      Timber.tag("XPrinterBluetoothBleSetupConnector")
        .d("Found write characteristic ${it.uuid}")

      // Three commands go to the same characteristic in order: SSID, then password, then one with
      // an empty payload.
      val wifiNameCmd =
        PrinterCommands.buildPrintCommand("", ssid)
      peripheral.writeCharacteristic(
        alertLevelCharacteristic,
        wifiNameCmd
      )
      val passwordCmd =
        PrinterCommands.buildPrintCommand("", password)
      peripheral.writeCharacteristic(
        alertLevelCharacteristic,
        passwordCmd
      )
      val restartCmd =
        PrinterCommands.buildPrintCommand("", "")
      peripheral.writeCharacteristic(
        alertLevelCharacteristic,
        restartCmd
      )
    } ?: scope.trySend(Result.failure(IllegalStateException("No writable characteristic in service $serviceUuid")))
  }
}

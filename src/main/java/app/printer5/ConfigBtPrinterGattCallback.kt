package app.printer5

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import az.safeOffer
import java.util.UUID
import kotlin.Result
import kotlinx.coroutines.channels.ProducerScope
import printer.PrinterCommands
import timber.log.Timber
import u40.f_2
import u40.v_2
import u40.y_2

/**
 * Peripheral callback that writes the Wi-Fi settings to the printer and emits the result to [scope]
 * */
internal class ConfigBtPrinterGattCallback(
  private val serviceUuid: UUID,
  private val ssid: String,
  private val password: String,
  private val scope: ProducerScope<Result<Unit>>
): v_2() {
  override fun a(
    peripheral: f_2,
    value: ByteArray,
    characteristic: BluetoothGattCharacteristic,
    status: y_2
  ) {
    when (status) {
      y_2.SUCCESS -> {
        val newValueString = characteristic.value?.toHexString()?.uppercase()

        Timber.tag("XPrinterBluetoothBleSetupConnector")
          .d("Characteristic updated success with $newValueString")

        if (newValueString != null && "" in newValueString) {
          scope.safeOffer(Result.success(Unit))
        }
      }
      else -> {
        Timber.tag("XPrinterBluetoothBleSetupConnector")
          .d("Characteristic updated with not success status ${status.a}")
      }
    }
  }

  override fun b(
    peripheral: f_2,
    value: ByteArray,
    characteristic: BluetoothGattCharacteristic,
    status: y_2
  ) {
    Timber.tag("XPrinterBluetoothBleSetupConnector")
      .d("Wrote to characteristic $characteristic with status ${status.a} ${value.toHexString()}")
  }

  override fun c(
    peripheral: f_2,
    characteristic: BluetoothGattCharacteristic,
    status: y_2
  ) {
    when (status) {
      y_2.SUCCESS -> {
        Timber.tag("XPrinterBluetoothBleSetupConnector")
          .d("Notification state updated success with ${characteristic.value.contentToString()}")
      }
      else -> {
        Timber.tag("XPrinterBluetoothBleSetupConnector")
          .d("Notification state updated with not success status ${status.a}")
      }
    }
  }

  override fun d(peripheral: f_2) {
    Timber.tag("XPrinterBluetoothBleSetupConnector")
      .d("Discovered services for ${peripheral.e()}")

    val service = peripheral.g().firstOrNull { service ->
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

    peripheral.m()
    peripheral.l()
    peripheral.o()
    peripheral.k()

    batteryCharacteristic?.let(peripheral::n)

    alertLevelCharacteristic?.let {
      Timber.tag("XPrinterBluetoothBleSetupConnector")
        .d("Found write characteristic ${it.uuid}")

      val wifiNameCmd =
        PrinterCommands.buildPrintCommand("", ssid)
      peripheral.p(
        alertLevelCharacteristic,
        wifiNameCmd
      )
      val passwordCmd =
        PrinterCommands.buildPrintCommand("", password)
      peripheral.p(
        alertLevelCharacteristic,
        passwordCmd
      )
      val restartCmd =
        PrinterCommands.buildPrintCommand("", "")
      peripheral.p(
        alertLevelCharacteristic,
        restartCmd
      )
    }
  }
}

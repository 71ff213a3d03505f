package app.printer5

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import az.safeOffer
import java.util.UUID
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber
import u40.f_2
import u40.v_2
import u40.y_2

/**
 * Peripheral callback that emits the printer's configuration step to [scope] and stores the
 * write characteristic in [characteristicRef]
 * */
internal class QueryResultCallback(
    private val characteristicRef: Ref.ObjectRef<BluetoothGattCharacteristic?>,
    private val serviceUuid: UUID,
    private val scope: ProducerScope<Result<ConnectionStep>>,
) : v_2() {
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

        if (newValueString != null) {
          scope.safeOffer(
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
        .d(
            "Wrote to characteristic $characteristic with status ${status.a} ${value.toHexString()}"
        )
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
    Timber.tag("XPrinterBluetoothBleSetupConnector").d("Discovered services for ${peripheral.e()}")

    val service =
        peripheral.g().firstOrNull { service -> service.uuid == serviceUuid }
    // First characteristic with the notify property
    val batteryCharacteristic =
        service
            ?.characteristics
            ?.firstOrNull { characteristic ->
                (characteristic.properties and PROPERTY_NOTIFY != 0)
            }

    peripheral.m()
    peripheral.l()
    peripheral.o()
    peripheral.k()

    batteryCharacteristic?.let(peripheral::n)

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

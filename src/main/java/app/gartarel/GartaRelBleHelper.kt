/*
 * Configures a device's Wi-Fi over Bluetooth LE as one suspending call. configWifi connects to the
 * peripheral at the given address. Once services are discovered, it enables notifications on one
 * characteristic and writes two messages to another; the second carries the SSID and password,
 * each framed by encodePayload. The device answers with JSON notifications: one carries a serial
 * number, kept in a local variable shared between callbacks, and a later one has a State field
 * that ends the exchange. The call then disconnects and resumes with a ConfigWifiResult, and
 * cancelling it also disconnects.
 */
package app.gartarel

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.os.Handler
import android.os.Looper
import bleadapter.PeripheralAdapter
import com.google.common.io.BaseEncoding
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import timber.log.Timber
import ble.Central
import ble.ImmutableOfoDelivery
import ble.GattStatus
import ble.Peripheral
import java.util.Locale
import java.util.Objects
import java.util.UUID

class GartaRelBleHelper(
    private val context: Context
) {

    /**
     * Connection listener handed to every Central that configWifi builds; it only logs which
     * peripheral connected.
     */
    class ConnectionCallback : PeripheralAdapter() {

        override fun onConnectedPeripheral(peripheral: Peripheral) {
            Timber.tag("GartaRelBleHelper").d("Connected to peripheral ${peripheral.identifier}")
        }
    }

    /**
     * A single instance is shared by all configWifi calls made on this helper.
     */
    private val connectionCallback = ConnectionCallback()

    // Encodes the content as length bytes followed by the content bytes.
    private fun encodePayload(content: String): ByteArray {
        // Hex-encoding and then decoding gives back exactly the bytes of content.toByteArray() in
        // the platform default charset; uppercasing keeps the text in the form Guava's default
        // base16 decoder accepts.
        val uppercaseContentEncoded =
            BaseEncoding
                .base16()
                .encode(content.toByteArray())
                .uppercase(Locale.ENGLISH)

        val uppercaseContentDecoded =
            BaseEncoding
                .base16()
                .decode(uppercaseContentEncoded)

        Timber.tag("GartaRelBleHelper").d(
            "Content: ${uppercaseContentDecoded.size} bytes"
        )

        // The byte count is rendered through a format string and then hex-decoded, so the prefix
        // bytes come from that text; Guava's decode throws IllegalArgumentException if the text is
        // not hex of even length.
        val contentLength =
            String.format(Locale.ENGLISH, "", uppercaseContentDecoded.size)

        val contentLengthDecoded =
            BaseEncoding
                .base16()
                .decode(contentLength)

        Timber.tag("GartaRelBleHelper").d(
            "Len: ${contentLengthDecoded.contentToString()}"
        )

        // Example: for content "ab" the result is the length prefix followed by the two bytes 0x61
        // 0x62.
        return contentLengthDecoded + uppercaseContentDecoded
    }

    /**
     * Returns only once the device sends its State message or the coroutine is cancelled;
     * exceptions thrown while setting up inside runCatching become a failed Result.
     */
    suspend fun configWifi(address: String, ssid: String, pwd: String): Result<ConfigWifiResult> =
        runCatching {
            suspendCancellableCoroutine { continuation ->
                val central = Central(context.applicationContext, connectionCallback, Handler(Looper.getMainLooper()))

                // Written by one notification and read when the State message arrives, so the
                // serial is included only if its message came first.
                var serialNumber = ""

                val ofoDelivery = object : ImmutableOfoDelivery {

                    override fun onCharacteristicUpdate(
                        peripheral: Peripheral,
                        value: ByteArray,
                        characteristic: BluetoothGattCharacteristic,
                        status: GattStatus
                    ) {
                        // Only updates from the characteristic whose UUID string equals the fixed
                        // value are handled; all others are ignored.
                        if (characteristic.uuid.toString() == "") {
                            when (status) {
                                // Only the first declared GattStatus constant counts as a usable
                                // reply; any other status is just logged.
                                GattStatus.values()[0] -> {
                                    val json = String(value)
                                    Timber.tag("GartaRelBleHelper").d("Characteristic updated success with $json")

                                    if (json.contains("")) {
                                        // If the JSON can't be parsed or lacks the key, the serial
                                        // becomes empty instead of failing the call.
                                        serialNumber =
                                            runCatching { JSONObject(json).getString("") }.getOrNull() ?: ""
                                    } else if (json.contains("State")) {
                                        // isSuccess is true only when State equals exactly
                                        // "Success"; a parse error or any other value gives false.
                                        val configWifiResult = ConfigWifiResult(
                                            serialNumber = if (serialNumber.isBlank()) {
                                                serialNumber
                                            } else {
                                                "GartaRel:$serialNumber"
                                            },
                                            isSuccess = runCatching { JSONObject(json).getString("State") == "Success" }.getOrNull()
                                                ?: false
                                        )
                                        // Disconnects before resuming; the onCancellation handler
                                        // disconnects again if the coroutine was already cancelled
                                        // when the result is delivered.
                                        central.disconnect()
                                        continuation.resume(configWifiResult, onCancellation = {
                                            central.disconnect()
                                        })
                                    }
                                }
                                else -> {
                                    Timber.tag("GartaRelBleHelper")
                                        .d("Characteristic updated with not success status ${status.code}")
                                }
                            }
                        }
                    }

                    override fun onCharacteristicWrite(
                        peripheral: Peripheral,
                        value: ByteArray,
                        characteristic: BluetoothGattCharacteristic,
                        status: GattStatus
                    ) {
                        Timber.tag("GartaRelBleHelper").d(
                            "Wrote to characteristic ${characteristic.uuid} with status $status"
                        )
                    }

                    override fun onNotificationStateUpdate(
                        peripheral: Peripheral,
                        characteristic: BluetoothGattCharacteristic,
                        status: GattStatus
                    ) {
                        Timber.tag("GartaRelBleHelper").d("onNotificationStateUpdate: $status")
                    }

                    override fun onServicesDiscovered(peripheral: Peripheral) {
                        Timber.tag("GartaRelBleHelper").d("Discovered services for ${peripheral.identifier}")

                        // Connection priority, MTU, notifications and RSSI are all requested
                        // before the service lookup.
                        peripheral.requestConnectionPriority()
                        peripheral.requestMtu()
                        peripheral.setNotifyOn()
                        peripheral.readRssi()

                        val targetServiceUUID = UUID.fromString("")
                        Objects.requireNonNull(targetServiceUUID, "no valid service UUID provided")

                        // If the GATT handle or the service is missing, nothing below runs, no
                        // write happens and the call stays suspended until cancelled.
                        val service = peripheral.gatt?.getService(targetServiceUUID)

                        if (service != null) {
                            Timber.tag("GartaRelBleHelper").d("Discovered the target service: ${service.uuid}")
                        }

                        service
                            ?.getCharacteristic(UUID.fromString(""))
                            ?.let {
                                Timber.tag("GartaRelBleHelper").d("Discovered READ characteristic: ${it.uuid}")
                                // Notifications are enabled before the writes, so the device's
                                // JSON replies can arrive through onCharacteristicUpdate.
                                peripheral.enableNotify(it)
                            }

                        service
                            ?.getCharacteristic(UUID.fromString(""))
                            ?.let {
                                Timber.tag("GartaRelBleHelper").d("Discovered WRITE characteristic: ${it.uuid}")

                                // step 1
                                val step1Bytes = byteArrayOf()
                                // Step 1 is issued first; both writes target the same
                                // characteristic in this order.
                                peripheral.writeCharacteristic(it, step1Bytes)

                                // step 2
                                val ssidBytes = encodePayload(ssid)
                                val pwdBytes = encodePayload(pwd)
                                // The frame is fixed bytes, then the framed SSID, another fixed
                                // byte array, then the framed password.
                                peripheral.writeCharacteristic(
                                    it,
                                    byteArrayOf() + byteArrayOf() + ssidBytes + byteArrayOf() + pwdBytes
                                )
                            }
                    }
                }
                // Everything else happens in callbacks after this connect; the coroutine stays
                // suspended until a resume or cancellation.
                central.connect(central.getPeripheral(address), ofoDelivery)

                // Cancelling the call disconnects the Central, so the link is not left open.
                continuation.invokeOnCancellation {
                    central.disconnect()
                }
            }
        }
}

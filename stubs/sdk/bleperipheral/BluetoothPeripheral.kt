// Stand-in: the BLE central library's peripheral (blessed-android's BluetoothPeripheral), under the
// neutral package the app names; no registry serves the library. Only the members the app calls,
// run over Android's own BluetoothGatt, so the printer's side is whatever the device's GATT server
// (under Robolectric: ShadowBluetoothGatt's discoverable services) answers.
package bleperipheral

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import android.os.Handler
import blecentral.BluetoothCentralManagerCallback

open class BluetoothPeripheral(private val device: BluetoothDevice) {
    private var gatt: BluetoothGatt? = null
    private var callback: BluetoothPeripheralCallback? = null

    /** The peripheral's advertised name. */
    open fun name(): String = device.name ?: ""

    /** The services discovered so far. */
    fun getServices(): List<BluetoothGattService> = gatt?.services ?: emptyList()

    // Four calls the app makes once the services are discovered. Its build kept them without
    // arguments (the constants they took were folded away), and which of the library's set-up calls
    // each one is was read from the library's usual set-up, not known for sure. Nothing here needs
    // them, so they do nothing.
    fun requestConnectionPriority() {}
    fun requestMtu() {}
    fun setPreferredPhy() {}
    fun readPhy() {}

    /** Turns notifications of [characteristic] on (or off); the callback hears the outcome. */
    fun setNotify(characteristic: BluetoothGattCharacteristic, enable: Boolean = true): Boolean {
        val done = gatt?.setCharacteristicNotification(characteristic, enable) == true
        callback?.onNotificationStateUpdate(this, characteristic, if (done) GattStatus.SUCCESS else GattStatus.FAILURE)
        return done
    }

    /** Writes [value], with a response when the characteristic takes one. */
    fun writeCharacteristic(characteristic: BluetoothGattCharacteristic, value: ByteArray): Boolean {
        val type = if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE != 0)
            BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT else BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
        return gatt?.writeCharacteristic(characteristic, value, type) == BluetoothStatusCodes.SUCCESS
    }

    /** Connects; once connected the central callback hears it and the services are discovered. */
    fun connect(context: Context, central: BluetoothCentralManagerCallback, handler: Handler, callback: BluetoothPeripheralCallback) {
        this.callback = callback
        gatt = device.connectGatt(context, false, object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_CONNECTED) handler.post {
                    central.onConnectedPeripheral(this@BluetoothPeripheral)
                    gatt.discoverServices()
                }
            }

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = callback.onServicesDiscovered(this@BluetoothPeripheral)

            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
                callback.onCharacteristicWrite(this@BluetoothPeripheral, characteristic.value ?: ByteArray(0), characteristic, GattStatus.of(status))

            override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
                characteristic.value = value
                callback.onCharacteristicUpdate(this@BluetoothPeripheral, value, characteristic, GattStatus.SUCCESS)
            }
        })
    }

    /** Disconnects and lets the connection go. */
    fun disconnect() {
        gatt?.disconnect()
        gatt?.close()
        gatt = null
    }
}

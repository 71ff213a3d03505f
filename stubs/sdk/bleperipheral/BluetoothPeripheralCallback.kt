// Stand-in: the BLE central library's peripheral callback (blessed-android's
// BluetoothPeripheralCallback), under the neutral package the app names; no registry serves the
// library. Every event does nothing unless overridden.
package bleperipheral

import android.bluetooth.BluetoothGattCharacteristic

abstract class BluetoothPeripheralCallback {
    /** The peripheral notified (or answered a read with) [value]. */
    open fun onCharacteristicUpdate(peripheral: BluetoothPeripheral, value: ByteArray, characteristic: BluetoothGattCharacteristic, status: GattStatus) {}

    /** [value] was written to [characteristic]. */
    open fun onCharacteristicWrite(peripheral: BluetoothPeripheral, value: ByteArray, characteristic: BluetoothGattCharacteristic, status: GattStatus) {}

    open fun onNotificationStateUpdate(peripheral: BluetoothPeripheral, characteristic: BluetoothGattCharacteristic, status: GattStatus) {}

    open fun onServicesDiscovered(peripheral: BluetoothPeripheral) {}
}

// Stand-in: the BLE central library's GattStatus (blessed-android), under the neutral package the
// app names; no registry serves the library. [value] is the status code the GATT reported.
package bleperipheral

import android.bluetooth.BluetoothGatt

enum class GattStatus(@JvmField val value: Int) {
    SUCCESS(BluetoothGatt.GATT_SUCCESS),
    FAILURE(BluetoothGatt.GATT_FAILURE);

    companion object {
        fun of(status: Int) = if (status == BluetoothGatt.GATT_SUCCESS) SUCCESS else FAILURE
    }
}

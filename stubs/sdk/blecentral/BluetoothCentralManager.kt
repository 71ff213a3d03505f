// Stand-in: the BLE central library's BluetoothCentralManager (blessed-android), under the neutral
// package the app names; no registry serves the library. It hands out peripherals by address and
// connects them over Android's own BluetoothGatt (bleperipheral.BluetoothPeripheral).
package blecentral

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import bleperipheral.BluetoothPeripheral
import bleperipheral.BluetoothPeripheralCallback

class BluetoothCentralManager(private val context: Context, private val callback: BluetoothCentralManagerCallback, private val handler: Handler) {
    private val peripherals = HashMap<String, BluetoothPeripheral>()

    fun getPeripheral(address: String): BluetoothPeripheral = peripherals.getOrPut(address) {
        BluetoothPeripheral(context.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(address))
    }

    fun connectPeripheral(peripheral: BluetoothPeripheral, peripheralCallback: BluetoothPeripheralCallback) =
        peripheral.connect(context, callback, handler, peripheralCallback)

    fun cancelConnection(peripheral: BluetoothPeripheral) = peripheral.disconnect()

    /** Every peripheral handed out is let go. */
    fun close() {
        peripherals.values.forEach(BluetoothPeripheral::disconnect)
        peripherals.clear()
    }
}

// Stand-in: the BLE central library's BluetoothCentralManager (blessed-android), under the neutral
// package the app names; no registry serves the library. It hands out peripherals by address and
// connects them over Android's own BluetoothGatt (bleperipheral.BlePeripheral).
package blecentral

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import bleperipheral.BlePeripheral
import bleperipheral.PeripheralCallback

class BluetoothCentralManager(private val context: Context, private val callback: CentralCallback, private val handler: Handler) {
    private val peripherals = HashMap<String, BlePeripheral>()

    fun getPeripheral(address: String): BlePeripheral = peripherals.getOrPut(address) {
        BlePeripheral(context.getSystemService(BluetoothManager::class.java).adapter.getRemoteDevice(address))
    }

    fun connectPeripheral(peripheral: BlePeripheral, peripheralCallback: PeripheralCallback) =
        peripheral.connect(context, callback, handler, peripheralCallback)

    fun cancelConnection(peripheral: BlePeripheral) = peripheral.disconnect()

    /** Every peripheral handed out is let go. */
    fun close() {
        peripherals.values.forEach(BlePeripheral::disconnect)
        peripherals.clear()
    }
}

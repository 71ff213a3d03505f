package app.printer5

import android.bluetooth.BluetoothManager
import android.content.Context
import java.util.HashSet

/**
 * Scan for nearby [BleDevice]s.
 */
internal class BleDeviceScanner(
    private val context: Context
) {
    /**
     * Lazy, so the system service is looked up only on first use, not at construction.
     */
    val bluetoothAdapter by lazy {
        (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    /** The scanner used for observing bluetooth low energy devices. */
    val bluetoothLeScanner = lazy {
        bluetoothAdapter.bluetoothLeScanner
    }

    /**
     * Data class equality means a device seen again with the same name and address is stored once.
     */
    val discoveredDevices = HashSet<BleDevice>()

    private val scanCallback = BlePeripheralCallback()

    data class BleDevice(
        val name: String,
        val address: String
    )
}

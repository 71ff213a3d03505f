package app.printer5

import android.bluetooth.BluetoothManager
import android.content.Context
import io.reactivex.rxjava3.core.Observable
import java.util.HashSet
import java.util.UUID
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.rx3.asObservable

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

    /**
     * The connection steps a printer set up over BLE reports (QueryBtPrinterConfigCoroutine): the
     * printer at [deviceAddress] is asked after [initialDelay] ms and every [period] ms on the
     * service [serviceUuid]; closing the stream disconnects.
     */
    fun queryBtPrinterConfig(deviceAddress: String, initialDelay: Long, period: Long, serviceUuid: UUID): Observable<Result<ConnectionStep>> =
        callbackFlow(QueryBtPrinterConfigCoroutine(XPrinterBluetoothBleSetupConnector(context), deviceAddress, initialDelay, period, serviceUuid))
            .asObservable()

    data class BleDevice(
        val name: String,
        val address: String
    )
}

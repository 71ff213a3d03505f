/*
 * Defines the events the Bluetooth scan screen passes to its onEvent handler: user actions, scan
 * requests and navigation targets.
 */
package bluetooth.permission

sealed interface BluetoothScanEvent {
    /**
     * The only event that carries data, the printer name chosen by the user.
     */
    data class OnNavigateNext(val printerName: String) : BluetoothScanEvent
    object OnNavigateUp : BluetoothScanEvent
    object OnContinuePairing : BluetoothScanEvent
    object OnPairingGartaRelPrinter : BluetoothScanEvent
    object Scan : BluetoothScanEvent
    object NavigateToTurnOnBluetooth : BluetoothScanEvent
    object NavigateToHotspotMode : BluetoothScanEvent
    object OnBack : BluetoothScanEvent
    object OnClickContinue : BluetoothScanEvent
}

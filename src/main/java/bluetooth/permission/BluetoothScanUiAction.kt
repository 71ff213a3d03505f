package bluetooth.permission

/** What the Bluetooth scan screen asks of its view model (BluetoothScanViewModel.on). */
sealed interface BluetoothScanUiAction {
    /** A listed printer was picked. */
    data class NavigateNextEvent(val printerName: String) : BluetoothScanUiAction
    /** The screen moved on with the picked printer. */
    object BackEvent : BluetoothScanUiAction
    object ContinueEvent : BluetoothScanUiAction
    object NotNowEvent : BluetoothScanUiAction
    object GartaRelPairingEvent : BluetoothScanUiAction
    object TurnOnBluetoothEvent : BluetoothScanUiAction
    object ScanEvent : BluetoothScanUiAction
    object NavigateUpEvent : BluetoothScanUiAction
    object HotspotModeEvent : BluetoothScanUiAction
    /** "No signal": pair over the printer's own Wi-Fi instead. */
    object NoSignalEvent : BluetoothScanUiAction
    /** The screen went back. */
    object NavigatedUpEvent : BluetoothScanUiAction
}

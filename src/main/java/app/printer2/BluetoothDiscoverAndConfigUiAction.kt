package app.printer2

/** What the Bluetooth discover-and-config screen asks of its view model. */
sealed interface BluetoothDiscoverAndConfigUiAction {
    /** The picked printer was found: connect to the first of [devices]. */
    data class ConnectEvent(val devices: List<Printer>) : BluetoothDiscoverAndConfigUiAction
    object SendWifiInfoEvent : BluetoothDiscoverAndConfigUiAction
    object ContinueEvent : BluetoothDiscoverAndConfigUiAction
    object UseWifiEvent : BluetoothDiscoverAndConfigUiAction
    /** The screen went on to one-click pairing. */
    object BackEvent : BluetoothDiscoverAndConfigUiAction
    /** The screen went on to Wi-Fi pairing. */
    object LoadEvent : BluetoothDiscoverAndConfigUiAction
    object NavigateUpEvent : BluetoothDiscoverAndConfigUiAction
    object NavigateUpHandledEvent : BluetoothDiscoverAndConfigUiAction
}

// Stand-in: the BLE central library's manager callback (its connection events), under the neutral
// package the app names; no registry serves the library. Only the member the app overrides.
package blecentral

import bleperipheral.BluetoothPeripheral

abstract class BluetoothCentralManagerCallback {
    /** A peripheral the central manager connected to. */
    open fun onConnectedPeripheral(peripheral: BluetoothPeripheral) {}
}

// Stand-in: the BLE central library's manager callback (its connection events), under the neutral
// package the app names; no registry serves the library. Only the member the app overrides.
package blecentral

import bleperipheral.BlePeripheral

abstract class CentralCallback {
    /** A peripheral the central manager connected to. */
    open fun onConnectedPeripheral(peripheral: BlePeripheral) {}
}

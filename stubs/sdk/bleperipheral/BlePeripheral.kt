// Stand-in: the BLE central library's connected peripheral, under the neutral package the app
// names; no registry serves the library. Only the member the app calls.
package bleperipheral

interface BlePeripheral {
    /** The peripheral's advertised name. */
    fun name(): String
}

/*
 * Another handler that ignores every event; the empty-list preview uses it.
 */
package bluetooth.permission

object NoOpEventHandler : (BluetoothScanEvent) -> Unit {
    override fun invoke(event: BluetoothScanEvent) {
        // no-op
    }
}

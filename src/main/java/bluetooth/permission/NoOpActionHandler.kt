/*
 * Scan event handler that ignores every event, as the previews need.
 */
package bluetooth.permission

object NoOpActionHandler : (BluetoothScanEvent) -> Unit {
    override fun invoke(event: BluetoothScanEvent) {
        // no-op
    }
}

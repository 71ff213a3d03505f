/*
 * Passes each BluetoothScanEvent unchanged to the wrapped onEvent handler.
 */
package bluetooth.permission

class EventForwarder(
    private val onEvent: (BluetoothScanEvent) -> Unit,
) : (BluetoothScanEvent) -> Unit {
    override fun invoke(event: BluetoothScanEvent) = onEvent(event)
}

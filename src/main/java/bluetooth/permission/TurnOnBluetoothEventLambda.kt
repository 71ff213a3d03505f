/*
 * Wraps onEvent as a no-argument callback that sends NavigateToTurnOnBluetooth.
 */
package bluetooth.permission

class TurnOnBluetoothEventLambda(
    private val onEvent: (BluetoothScanEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(BluetoothScanEvent.NavigateToTurnOnBluetooth)
}

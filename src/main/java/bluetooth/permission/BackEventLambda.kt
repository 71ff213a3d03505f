/*
 * Wraps onEvent as a no-argument callback that sends OnBack.
 */
package bluetooth.permission

class BackEventLambda(
    private val onEvent: (BluetoothScanEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(BluetoothScanEvent.OnBack)
}

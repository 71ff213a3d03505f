/*
 * Wraps onEvent as a no-argument callback that sends OnClickContinue.
 */
package bluetooth.permission

class ContinueEventLambda(
    private val onEvent: (BluetoothScanEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(BluetoothScanEvent.OnClickContinue)
}

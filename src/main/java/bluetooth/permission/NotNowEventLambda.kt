/*
 * Wraps onEvent as a no-argument callback that sends OnNavigateUp.
 */
package bluetooth.permission

class NotNowEventLambda(
    private val onEvent: (BluetoothScanEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(BluetoothScanEvent.OnNavigateUp)
}

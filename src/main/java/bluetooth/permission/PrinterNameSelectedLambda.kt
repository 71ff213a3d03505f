/*
 * Wraps onEvent as a name callback that sends OnNavigateNext carrying that printer name.
 */
package bluetooth.permission

class PrinterNameSelectedLambda(
    private val onEvent: (BluetoothScanEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(printerName: String) = onEvent(BluetoothScanEvent.OnNavigateNext(printerName = printerName))
}

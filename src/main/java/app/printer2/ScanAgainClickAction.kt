/*
 * Scan-again click handler that sends PrinterEvent.RetryEvent to the given onEvent callback.
 */
package app.printer2

class ScanAgainClickAction(private val onEvent: (PrinterEvent) -> Unit) : () -> Unit {

    override fun invoke() {
        onEvent(PrinterEvent.RetryEvent)
    }
}

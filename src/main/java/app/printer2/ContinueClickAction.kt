/*
 * Click handler that reports PrinterEvent.RetryEvent to the supplied event callback.
 */
package app.printer2

class ContinueClickAction(private val onEvent: (PrinterEvent) -> Unit) : () -> Unit {

    override fun invoke() {
        onEvent(PrinterEvent.RetryEvent)
    }
}

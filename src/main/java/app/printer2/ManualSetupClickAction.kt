/*
 * Click handler that reports PrinterEvent.UseWifiEvent to the supplied event callback.
 */
package app.printer2

class ManualSetupClickAction(private val onEvent: (PrinterEvent) -> Unit) : () -> Unit {

    override fun invoke() {
        onEvent(PrinterEvent.UseWifiEvent)
    }
}

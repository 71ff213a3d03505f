/*
 * Event handler that accepts any PrinterEvent and ignores it.
 */
package app.printer2

object IgnoreEventHandler: (PrinterEvent) -> Unit {
    override fun invoke(event: PrinterEvent) {}
}

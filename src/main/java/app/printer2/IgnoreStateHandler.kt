/*
 * A second handler that discards every PrinterEvent without acting.
 */
package app.printer2

object IgnoreStateHandler: (PrinterEvent) -> Unit {
    override fun invoke(event: PrinterEvent) {}
}

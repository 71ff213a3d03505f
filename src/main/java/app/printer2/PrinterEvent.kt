/*
 * Closed set of printer-flow events, where only PairAndConfigPrinter carries data: the set of
 * printers to pair and configure.
 */
package app.printer2

sealed interface PrinterEvent {
    object LoadEvent : PrinterEvent
    object ScanEvent : PrinterEvent
    data class PairAndConfigPrinter(val printers: Set<Printer>) : PrinterEvent
    object BackEvent : PrinterEvent
    object RetryEvent : PrinterEvent
    object CancelEvent : PrinterEvent
    object UseWifiEvent : PrinterEvent
    object ContinueEvent : PrinterEvent
}

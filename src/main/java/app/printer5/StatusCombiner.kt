/*
 * Merges the latest bluetooth signal and polled printer status into one XPrinterStatus for the
 * monitor's printer, and logs both inputs.
 */
package app.printer5

import com.zaldavan.android.print.PrinterStatus
import io.reactivex.rxjava3.functions.BiFunction
import timber.log.Timber

internal class StatusCombiner(private val monitor: PrinterStatusMonitor) :
    BiFunction<PrinterStatusMonitor.BluetoothSignal, XPrinterServiceHolder.PrinterStatus, PrinterStatus> {
    override fun apply(signal: PrinterStatusMonitor.BluetoothSignal, status: XPrinterServiceHolder.PrinterStatus): PrinterStatus {
        Timber.tag("XPrinterStatusMonitor").i(
            "Printer status: %s, bluetooth signal: %s",
            status,
            signal
        )

        // The last argument is the monitor clock's millis at the time of combining, separate from
        // the signal's own lastUpdated.
        return XPrinterStatus(
            monitor.printerInfo,
            status,
            signal.strength,
            signal.lastUpdated,
            monitor.clock.millis()
        )
    }
}

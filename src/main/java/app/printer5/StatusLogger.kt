/*
 * Logs each changed polled status and feeds a DISCONNECTED reading back into the connection state.
 */
package app.printer5

import com.zaldavan.android.print.ConnectionState
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal class StatusLogger(private val monitor: PrinterStatusMonitor) : Consumer<XPrinterServiceHolder.PrinterStatus> {
    override fun accept(it: XPrinterServiceHolder.PrinterStatus) {
        Timber.tag("XPrinterStatusMonitor").d("New status: $it")
        // That state change triggers another poll and can start the connector's five second
        // reconnect timer.
        if (it == XPrinterServiceHolder.PrinterStatus.DISCONNECTED) {
            monitor.statusSubject.accept(ConnectionState.DISCONNECTED)
        }
    }
}

/*
 * Logs each distinct bluetooth signal value at debug level before it is combined with the polled
 * status.
 */
package app.printer5

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object SignalLogger : Consumer<PrinterStatusMonitor.BluetoothSignal> {
    override fun accept(it: PrinterStatusMonitor.BluetoothSignal) {
        Timber.tag("XPrinterStatusMonitor").d("New bluetooth signal: $it")
    }
}

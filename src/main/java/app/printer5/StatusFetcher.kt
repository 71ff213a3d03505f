/*
 * Maps any poll trigger to one status read from the printer service.
 */
package app.printer5

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

/**
 * Fetch the printer state from the bound printer service.
 */
internal class StatusFetcher(private val monitor: PrinterStatusMonitor) :
    Function<Any, Observable<XPrinterServiceHolder.PrinterStatus>> {
    override fun apply(it: Any): Observable<XPrinterServiceHolder.PrinterStatus> {
        val printerAddress = monitor.printerInfo.bluetoothAddress()
        // Without a bluetooth address the result is DISCONNECTED at once, and the service is not
        // touched.
        return if (printerAddress != null) {
            // If no service is bound yet, the result is UNKNOWN and no call is made.
            val binder = monitor.printerService.serviceSubject.value?.orElse(null)
            val state = if (binder == null) {
                Single.just(XPrinterServiceHolder.PrinterStatus.UNKNOWN)
            } else {
                Single.fromCallable { binder.printerStatus(printerAddress) }
            }
            // A read slower than 3 s on the time scheduler, or any error, also becomes UNKNOWN, so
            // one failed read does not end the poll stream.
            state.timeout(3000, TimeUnit.MILLISECONDS, monitor.timeScheduler)
                .onErrorReturn { XPrinterServiceHolder.PrinterStatus.UNKNOWN }
                .toObservable()
        } else {
            Observable.just(XPrinterServiceHolder.PrinterStatus.DISCONNECTED)
        }
    }
}

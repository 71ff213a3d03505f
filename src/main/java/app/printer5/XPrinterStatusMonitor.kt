/*
 * RxJava mapping function that turns a raw service status into an XPrinterStatus snapshot. Printer
 * info comes from the source, signal strength is always UNKNOWN, and both timestamps read the
 * source's clock, so a fixed clock gives repeatable output.
 */
package app.printer5

import com.zaldavan.android.print.PrinterStatus
import io.reactivex.rxjava3.functions.Function
import java.time.ZoneId
import java.time.ZonedDateTime
import timber.log.Timber

internal class XPrinterStatusMonitor(private val printerSource: PrinterStatusMonitor) :
    Function<XPrinterServiceHolder.PrinterStatus, XPrinterStatus> {
  /**
   * The two timestamps come from separate clock reads, so with a running clock they can differ
   * slightly.
   */
  override fun apply(status: XPrinterServiceHolder.PrinterStatus): XPrinterStatus {
    Timber.tag("XPrinterStatusMonitor").i("Printer status: %s", status)
    return XPrinterStatus(
        printerInfo = printerSource.printerInfo,
        status = status,
        bluetoothSignalStrength = PrinterStatus.SignalStrength.UNKNOWN,
        bluetoothSignalStrengthLastUpdated =
            ZonedDateTime.ofInstant(printerSource.clock.instant(), ZoneId.systemDefault()),
        createdAtMs = printerSource.clock.millis(),
    )
  }
}

package app.printer5

import com.zaldavan.android.print.PrinterStatus
import io.reactivex.rxjava3.functions.Function
import java.time.ZoneId
import java.time.ZonedDateTime
import timber.log.Timber

internal class XPrinterStatusMonitor(private val printerSource: PrinterStatusMonitor) :
    Function<PrinterConnection.ConnectionState, XPrinterStatus> {
  override fun apply(status: PrinterConnection.ConnectionState): XPrinterStatus {
    Timber.tag("XPrinterStatusMonitor").i("Printer status: %s", status)
    return XPrinterStatus(
        printerInfo = printerSource.printerInfo,
        connectionState = status,
        signalStrength = PrinterStatus.SignalStrength.UNKNOWN,
        printerTime =
            ZonedDateTime.ofInstant(printerSource.clock.instant(), ZoneId.systemDefault()),
        rtcPosition = printerSource.clock.millis(),
    )
  }
}

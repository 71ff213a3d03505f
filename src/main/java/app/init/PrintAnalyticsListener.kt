/*
 * Handles printer scan, connect, disconnect and print events, and turns each failure into an
 * analytics event named after the operation. Print events are also stored as PrintJobResult rows
 * through the repository DAO, whether they succeed or fail, before any failure is reported.
 * reportError builds a string map from whichever of printer info, failure reason and vendor error
 * code are present, then records it under the given event name.
 */
package app.init

import app.analytics.setup.AnalyticsTracker
import app.print.printers.PrintJobResult
import com.zaldavan.android.print.PrinterIdentifier
import com.zaldavan.android.print.PrinterInfo
import com.zaldavan.android.print.analytics.FailureReason
import com.zaldavan.internal.android.print.repository.Repository
import print.event.AbstractConnectEvent
import print.event.AbstractDisconnectEvent
import print.event.AbstractPrintEvent
import print.event.EventHandler
import print.event.OperationResult
import print.event.ScanEvent
import java.time.Instant
import java.util.Date
import java.util.HashMap

class PrintAnalyticsListener(private val repository: Repository,
                             private val analytics: AnalyticsTracker)
    : EventHandler {

    companion object {
        private const val SCAN_ERROR = "scan_error"
        private const val DISCONNECT_ERROR = "disconnect_error"
        private const val CONNECT_ERROR = "connect_error"
        private const val PRINTING_ERROR = "printing_error"
    }
    override fun onScanEvent(scanEvent: ScanEvent) {
        if (OperationResult.FAILURE == scanEvent.result) {
            // Scan events carry no printer, so the map can hold only the reason and vendor code.
            reportError(null, scanEvent.vendorErrorCode,
                    scanEvent.failureReason, SCAN_ERROR)
        }
    }

    override fun onDisconnectEvent(disconnectEvent: AbstractDisconnectEvent) {
        if (OperationResult.FAILURE == disconnectEvent.result) {
            reportError(disconnectEvent.getPrinterInfo(), disconnectEvent.vendorErrorCode,
                    disconnectEvent.failureReason, DISCONNECT_ERROR)
        }
    }

    override fun onConnectEvent(connectEvent: AbstractConnectEvent) {
        if (OperationResult.FAILURE == connectEvent.result) {
            reportError(connectEvent.getPrinterInfo(), connectEvent.vendorErrorCode,
                    connectEvent.failureReason, CONNECT_ERROR)
        }
    }

    override fun onPrintEvent(printEvent: AbstractPrintEvent) {
        // Every print event is stored, successful ones included, stamped with the time it is
        // handled here.
        repository.printJobResultDao.insertResult(
            PrintJobResult(printEvent.getPrintJobId(), printEvent.getPrinterInfo().uuid(),
                printEvent.result, Date.from(Instant.now()),
                printEvent.vendorErrorCode?.identifier(),
                printEvent.failureReason
            )
        )
        if (OperationResult.FAILURE == printEvent.result) {
            reportError(printEvent.getPrinterInfo(), printEvent.vendorErrorCode,
                printEvent.failureReason, PRINTING_ERROR)
        }
    }

    /**
     * Null inputs simply leave their keys out. For example, a connect failure with no serial and
     * no reason yields printer_vendor, printer_model, connection_type and vendor_error_code. If
     * all inputs are null, an empty map is still recorded.
     */
    fun reportError(printerInfo: PrinterInfo?, errorCode: PrinterIdentifier?, reason: FailureReason?,
                    eventName: String) {
        val data = HashMap<String, String>()
        if (printerInfo != null) {
            val serial = printerInfo.serialNumber()
            if (serial != null) {
                data["printer_serial"] = serial
            }
            data["printer_vendor"] = printerInfo.vendor()
            data["printer_model"] = printerInfo.printerModel()
            data["connection_type"] = printerInfo.connectionType().name
        }
        reason?.run { data["failure_reason"] = name }
        errorCode?.run { data["vendor_error_code"] = identifier() }

        analytics.recordEvent(eventName, data)
    }
}

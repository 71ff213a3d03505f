package app.printer.state

import com.zaldavan.android.print.PrinterStatus
import com.zaldavan.internal.android.cloudprint.PrintQueue
import com.zaldavan.otter.mobile.feature.printer.data.Facility
import app.printer.state.PrinterStatusSource.ConnectionState

/**
 * Combined state of a single printer: its facility, status, queue assignment and connectivity.
 */
data class AggregatedPrinterState(
  val facility: Facility? = null,
  val status: PrinterStatus? = null,
  val localPrintQueueAssignment: PrintQueue? = null,
  val printQueueMapping: PrintQueueMapping? = null,
  val serverConnectivity: ConnectionState? = null
)

/*
 * Builds a PrinterState for one PrintQueue from three lookup maps given at construction.
 * Connection status is keyed by the queue's credentials, printer status by its PrinterInfo, and
 * the most recent print job date by the printer's uuid. A missed lookup yields null, except
 * connection status, which falls back to OFFLINE.
 */
package app.print.printers;


import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.internal.android.cloudprint.CloudPrintCredentials;
import com.zaldavan.internal.android.cloudprint.PrintQueue;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.function.Function;

/**
 * Maps a {@link PrintQueue} to its {@link PrinterState}.
 */
public final class PrinterStateMapper implements Function {
  public final Map statusByPrinter;
  public final Map printerByInfo;
  public final Map dateByUuid;

  public PrinterStateMapper(Map statusByPrinter, Map printerByInfo, Map dateByUuid) {
    this.statusByPrinter = statusByPrinter;
    this.printerByInfo = printerByInfo;
    this.dateByUuid = dateByUuid;
  }

  @Override
  public final Object apply(Object o) {
    final PrintQueue pq = (PrintQueue) o;
    final String uuid = pq.printer().uuid();
    CloudPrintCredentials credentials = pq.credentials();
    DataRepository.ConnectionStatus offline = DataRepository.ConnectionStatus.OFFLINE;
    DataRepository.ConnectionStatus queueStatus =
        (DataRepository.ConnectionStatus) statusByPrinter.getOrDefault(credentials, offline);
    PrinterInfo info = pq.printer();
    PrinterStatus printerStatus = (PrinterStatus) printerByInfo.get(info);
    PrinterStateImpl.Builder builder = new PrinterStateImpl.Builder();
    builder.printer = pq;
    // Clearing a bit marks a required attribute as set: bit 1 for printer, and below, bit 2 for
    // printQueueStatus.
    builder.initBits &= ~1L;
    builder.mostRecentPrintJob = (Date) dateByUuid.get(uuid);
    // getOrDefault covers a missing key, and this check also covers a key mapped to null, so
    // either way the status becomes OFFLINE.
    builder.printQueueStatus = queueStatus != null ? queueStatus : offline;
    long missing = builder.initBits &= ~2L;
    builder.status = printerStatus;
    // Both required bits are cleared just above, so the exception only reports names whose bits
    // remain set in initBits.
    if (missing != 0L) {
      ArrayList list = new ArrayList<>();
      if ((builder.initBits & 1L) != 0L) {
        list.add("printer");
      }
      if ((builder.initBits & 2L) != 0L) {
        list.add("printQueueStatus");
      }
      String message = "Cannot build PrinterState, some of required attributes are not set " + list;
      throw new IllegalStateException(message);
    }
    return new PrinterStateImpl(builder);
  }
}

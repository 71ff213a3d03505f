package app.print.cloud;

import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.internal.android.cloudprint.CloudPrintCredentials;


import org.immutables.value.Generated;
import java.util.Objects;

@SuppressWarnings("all")
@Generated(from = "PrinterAssignment", generator = "Immutables")
public final class ImmutablePrinterAssignment extends PrinterAssignment {
  public final PrinterInfo printerInfo;
  public final CloudPrintCredentials printQueue;
  public final com.zaldavan.android.print.PrinterStatus printerStatus;

  public ImmutablePrinterAssignment(
      PrinterInfo printerInfo,
      CloudPrintCredentials printQueue,
      com.zaldavan.android.print.PrinterStatus printerStatus) {
    Objects.requireNonNull(printerInfo, "printerInfo");
    this.printerInfo = printerInfo;
    Objects.requireNonNull(printQueue, "printQueue");
    this.printQueue = printQueue;
    Objects.requireNonNull(printerStatus, "printerStatus");
    this.printerStatus = printerStatus;
  }
  
  @Override
  public final CloudPrintCredentials getPrintQueue() {
    return printQueue;
  }

  @Override
  public final PrinterInfo getPrinterInfo() {
    return printerInfo;
  }

  @Override
  public final com.zaldavan.android.print.PrinterStatus getPrinterStatus() {
    return printerStatus;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutablePrinterAssignment)) return false;
    ImmutablePrinterAssignment other = (ImmutablePrinterAssignment) another;
    return printerInfo.equals(other.printerInfo)
        && printQueue.equals(other.printQueue)
        && printerStatus.equals(other.printerStatus);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + printerInfo.hashCode();
    h += (h << 5) + printQueue.hashCode();
    h += (h << 5) + printerStatus.hashCode();
    return h;
  }
}

package app.print.printers;

import com.zaldavan.android.print.PrinterStatus;
import com.zaldavan.internal.android.cloudprint.PrintQueue;

import java.util.Date;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "DataRepository.PrinterState", generator = "Immutables")
public final class PrinterStateImpl extends DataRepository.PrinterState {
  public final PrintQueue printer;
  public final PrinterStatus status;
  public final Date mostRecentPrintJob;
  public final DataRepository.ConnectionStatus printQueueStatus;

  @Override
  public DataRepository.ConnectionStatus printQueueStatus() {
    return printQueueStatus;
  }

  @Override
  public PrinterStatus status() {
    return this.status;
  }

  public PrinterStateImpl(PrinterStateImpl.Builder builder) {
    this.printer = builder.printer;
    this.status = builder.status;
    this.mostRecentPrintJob = builder.mostRecentPrintJob;
    this.printQueueStatus = builder.printQueueStatus;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrinterStateImpl
        && equalTo((PrinterStateImpl) another);
  }

  private boolean equalTo(PrinterStateImpl another) {
    return printer.equals(another.printer)
        && Objects.equals(status, another.status)
        && Objects.equals(mostRecentPrintJob, another.mostRecentPrintJob)
        && printQueueStatus.equals(another.printQueueStatus);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + printer.hashCode();
    h = java.util.Arrays.hashCode(new Object[] {status}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {mostRecentPrintJob}) + (h << 5) + h;
    h += (h << 5) + printQueueStatus.hashCode();
    return h;
  }

  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("PrinterState");
    helper.omitNullValues();
    helper.add("printer", printer);
    helper.add("status", status);
    helper.add("mostRecentPrintJob", mostRecentPrintJob);
    helper.add("printQueueStatus", printQueueStatus);
    return helper.toString();
  }


  @Generated(from = "DataRepository.PrinterState", generator = "Immutables")
  public static final class Builder {
    public PrintQueue printer;
    public PrinterStatus status;
    public Date mostRecentPrintJob;
    public DataRepository.ConnectionStatus printQueueStatus;
    public long initBits = 0x3L;
  }
}

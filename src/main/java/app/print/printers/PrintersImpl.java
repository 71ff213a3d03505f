package app.print.printers;

import com.zaldavan.internal.android.cloudprint.PrintQueue;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "DataRepository.Printers", generator = "Immutables")
public final class PrintersImpl extends DataRepository.PrintersBase {
  public transient volatile PrintersInitShim initShim = new PrintersInitShim();
  public final transient PrintQueue primaryPrinter;
  public final transient DataRepository.PrinterState primaryPrinterState;
  public final transient DataRepository.ConnectionStatus primaryPrintQueueState;
  public final ImmutableMap stateMap;

  @Override
  public PrintQueue primaryPrinter() {
    PrintersInitShim h = initShim;
    return h != null ? h.primaryPrinter() : this.primaryPrinter;
  }

  @Override
  public DataRepository.PrinterState primaryPrinterState() {
    PrintersInitShim h = initShim;
    return h != null ? h.primaryPrinterState() : this.primaryPrinterState;
  }

  public PrintersImpl(PrintersImpl.Builder builder) {

    this.stateMap = builder.stateMapBuilder.buildOrThrow();
    this.primaryPrinter = initShim.primaryPrinter();
    this.primaryPrinterState = initShim.primaryPrinterState();
    PrintersInitShim shim = initShim;
    if (shim.primaryPrintQueueStateInitState == -1) {
      throw new IllegalStateException(shim.describeCycle());
    }
    if (shim.primaryPrintQueueStateInitState == 0) {
      shim.primaryPrintQueueStateInitState = -1;
      // a missing primary printer state counts as offline
      DataRepository.PrinterState state =
          (DataRepository.PrinterState) stateMap.get(primaryPrinter());
      shim.primaryPrintQueueState =
          state == null ? DataRepository.ConnectionStatus.OFFLINE : state.printQueueStatus();
      shim.primaryPrintQueueStateInitState = 1;
    }
    this.primaryPrintQueueState = shim.primaryPrintQueueState;
    this.initShim = null;
  }

  @Override
  public com.google.common.collect.ImmutableMap<PrintQueue, DataRepository.PrinterState> stateMap() {
    return stateMap;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrintersImpl
        && equalTo((PrintersImpl) another);
  }

  private boolean equalTo(PrintersImpl another) {
    return stateMap.equals(another.stateMap)
        && Objects.equals(primaryPrinter, another.primaryPrinter)
        && Objects.equals(primaryPrinterState, another.primaryPrinterState)
        && Objects.equals(primaryPrintQueueState, another.primaryPrintQueueState);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + stateMap.hashCode();
    h = java.util.Arrays.hashCode(new Object[] {primaryPrinter}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {primaryPrinterState}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[] {primaryPrintQueueState}) + (h << 5) + h;
    return h;
  }

  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("Printers");
    helper.omitNullValues();
    helper.add("stateMap", stateMap);
    helper.add("primaryPrinter", primaryPrinter);
    helper.add("primaryPrinterState", primaryPrinterState);
    helper.add("primaryPrintQueueState", primaryPrintQueueState);
    return helper.toString();
  }

  @Generated(from = "DataRepository.Printers", generator = "Immutables")
  public final class PrintersInitShim {
    public byte primaryPrinterInitState = 0;
    public PrintQueue primaryPrinter;
    public byte primaryPrinterStateInitState = 0;
    public DataRepository.PrinterState primaryPrinterState;
    public byte primaryPrintQueueStateInitState = 0;
    public DataRepository.ConnectionStatus primaryPrintQueueState;

    public String describeCycle() {
      List<String> attributes = new ArrayList<>();
      if (primaryPrinterInitState == -1) attributes.add("primaryPrinter");
      if (primaryPrinterStateInitState == -1) attributes.add("primaryPrinterState");
      if (primaryPrintQueueStateInitState == -1) attributes.add("primaryPrintQueueState");
      return "Cannot build Printers, attribute initializers form cycle " + attributes;
    }

    public PrintQueue primaryPrinter() {
      if (primaryPrinterInitState == -1) throw new IllegalStateException(describeCycle());
      if (primaryPrinterInitState == 0) {
        primaryPrinterInitState = -1;
        this.primaryPrinter = PrintersImpl.super.primaryPrinter();
        primaryPrinterInitState = 1;
      }
      return primaryPrinter;
    }

    public DataRepository.PrinterState primaryPrinterState() {
      if (primaryPrinterStateInitState == -1) throw new IllegalStateException(describeCycle());
      if (primaryPrinterStateInitState == 0) {
        primaryPrinterStateInitState = -1;
        this.primaryPrinterState = PrintersImpl.super.primaryPrinterState();
        primaryPrinterStateInitState = 1;
      }
      return primaryPrinterState;
    }
  }

  @Generated(from = "DataRepository.Printers", generator = "Immutables")
  public static final class Builder {

    public final com.google.common.collect.ImmutableMap.Builder<PrintQueue, DataRepository.PrinterState> stateMapBuilder = com.google.common.collect.ImmutableMap.builder();
  }
}

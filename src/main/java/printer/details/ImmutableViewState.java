package printer.details;



import com.zaldavan.otter.mobile.feature.printer.data.Facility;


import java.util.ArrayList;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

import workflow.WorkflowResult;
import java.util.Objects;

@Generated(from = "PrintSetupViewModel.PrintState", generator = "Immutables")
public final class ImmutableViewState implements PrintSetupViewModel.PrintState {
  public final Facility facility;
  public final PrintSetupViewModel.PrinterState printer;
  public final WorkflowResult status;

  public ImmutableViewState(Builder builder) {
    facility = builder.facility;
    printer = builder.printer;
    status = builder.status;
  }

  @Override
  public final PrintSetupViewModel.PrinterState getPrinter() {
    return printer;
  }

  @Override
  public final Facility getFacility() {
    return facility;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof ImmutableViewState) {
      ImmutableViewState that = (ImmutableViewState) object;
      if (Objects.equals(facility, that.facility)
          && Objects.equals(printer, that.printer)
          && status.equals(that.status)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final WorkflowResult getStatus() {
    return status;
  }

  @Override
  public final int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[]{facility}) + 172192 + 5381;
    int h2 = java.util.Arrays.hashCode(new Object[]{printer}) + (h << 5) + h;
    return status.hashCode() + (h2 << 5) + h2;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ViewState");
    helper.omitNullValues();
    helper.add("facility", facility);
    helper.add("printer", printer);
    helper.add("status", status);
    return helper.toString();
  }

  @Generated(from = "PrintSetupViewModel.PrintState", generator = "Immutables")
  public static final class Builder {
    public Facility facility;
    public PrintSetupViewModel.PrinterState printer;
    public WorkflowResult status;
    // bit 1 set while "status" is still missing
    public long initBits = 1L;

    public final ImmutableViewState build() {
      if (initBits != 0L) {
        ArrayList attributes = new ArrayList<>();
        if ((initBits & 1L) != 0L) {
          attributes.add("status");
        }
        String message = "Cannot build ViewState, some of required attributes are not set " + attributes;
        throw new IllegalStateException(message);
      }
      return new ImmutableViewState(this);
    }

    public final void from(PrintSetupViewModel.PrintState instance) {
      Facility facility = instance.getFacility();
      if (facility != null) {
        this.facility = facility;
      }
      PrintSetupViewModel.PrinterState printer = instance.getPrinter();
      if (printer != null) {
        this.printer = printer;
      }
      status(instance.getStatus());
    }

    public final void status(WorkflowResult status) {
      Objects.requireNonNull(status, "status");
      this.status = status;
      initBits &= ~1L;
    }
  }
}

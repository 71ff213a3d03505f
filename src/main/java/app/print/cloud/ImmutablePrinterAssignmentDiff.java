package app.print.cloud;


import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

@SuppressWarnings("all")
@Generated(from = "PrinterAssignmentDiff", generator = "Immutables")
public final class ImmutablePrinterAssignmentDiff implements PrinterAssignmentDiff {
  public final PrinterAssignmentDiff.ChangeType type;
  public final PrinterAssignment printerAssignment;

  public ImmutablePrinterAssignmentDiff(
      PrinterAssignmentDiff.ChangeType type,
      PrinterAssignment printerAssignment) {
    Objects.requireNonNull(type, "type");
    this.type = type;
    Objects.requireNonNull(printerAssignment, "printerAssignment");
    this.printerAssignment = printerAssignment;
  }
  
  @Override
  public final ChangeType type() {
    return type;
  }

  @Override
  public final PrinterAssignment getPrinterAssignment() {
    return printerAssignment;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutablePrinterAssignmentDiff)) return false;
    ImmutablePrinterAssignmentDiff other = (ImmutablePrinterAssignmentDiff) another;
    return type.equals(other.type)
        && printerAssignment.equals(other.printerAssignment);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + type.hashCode();
    h += (h << 5) + printerAssignment.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper("PrinterAssignmentDiff")
        .omitNullValues()
        .add("type", type)
        .add("printerAssignment", printerAssignment)
        .toString();
  }
}

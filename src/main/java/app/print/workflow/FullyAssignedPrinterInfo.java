package app.print.workflow;


import com.zaldavan.android.print.PrinterInfo;


import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(
  from = "LocalPrinterAssignmentWorkflow.FullyAssignedPrinterInfo",
  generator = "Immutables"
)
public final class FullyAssignedPrinterInfo extends PrinterAssignmentWorkflow.AssignmentInput {
  public final PrinterInfo printerInfo;
  public final String printQueueId;

  public FullyAssignedPrinterInfo(Builder builder) {
    this.printerInfo = builder.printerInfo;
    this.printQueueId = builder.printQueueId;
  }

  /**
   * @return The value of the {@code printQueueId} attribute
   */
  @Override
  public final String getValue() {
    return printQueueId;
  }

  /**
   * This instance is equal to all instances of {@code FullyAssignedPrinterInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof FullyAssignedPrinterInfo
        && equalTo((FullyAssignedPrinterInfo) another);
  }

  private boolean equalTo(FullyAssignedPrinterInfo another) {
    return printerInfo.equals(another.printerInfo)
        && printQueueId.equals(another.printQueueId);
  }

  /**
   * Computes a hash code from attributes: {@code printerInfo}, {@code printQueueId}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = printerInfo.hashCode() + 172192 + 5381;
    return printQueueId.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code FullyAssignedPrinterInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("FullyAssignedPrinterInfo");
    helper.omitNullValues();
    helper.add("printerInfo", printerInfo);
    helper.add("printQueueId", printQueueId);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link FullyAssignedPrinterInfo FullyAssignedPrinterInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "LocalPrinterAssignmentWorkflow.FullyAssignedPrinterInfo",
    generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_PRINTER_INFO = 0x1L;
    private static final long INIT_BIT_PRINT_QUEUE_ID = 0x2L;
    public long initBits = 0x3L;

    public PrinterInfo printerInfo;
    public String printQueueId;

    /**
     * Builds a new {@link FullyAssignedPrinterInfo FullyAssignedPrinterInfo}.
     * @return An immutable instance of FullyAssignedPrinterInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final FullyAssignedPrinterInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new FullyAssignedPrinterInfo(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_PRINTER_INFO) != 0) attributes.add("printerInfo");
      if ((initBits & INIT_BIT_PRINT_QUEUE_ID) != 0) attributes.add("printQueueId");
      return "Cannot build FullyAssignedPrinterInfo, some of required attributes are not set " + attributes;
    }
  }
}

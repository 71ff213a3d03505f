package print.event;

import static com.google.common.base.Preconditions.checkNotNull;


import com.google.common.base.MoreObjects;

import com.zaldavan.android.print.PrinterIdentifier;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.analytics.FailureReason;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "PrintEvent", generator = "Immutables")
@SuppressWarnings({"all"})
public final class PrintEvent extends AbstractPrintEvent {
  public final OperationResult result;
  public final PrinterIdentifier vendorErrorCode;
  public final FailureReason failureReason;
  public final String printJobId;
  public final PrinterInfo printerInfo;
  public final transient String vendor;

  public PrintEvent(PrintEventBuilder builder) {
    this.result = builder.result;
    this.vendorErrorCode = builder.vendorErrorCode;
    this.failureReason = builder.failureReason;
    this.printJobId = builder.printJobId;
    this.printerInfo = builder.printerInfo;
    String vendor = super.vendor();
    checkNotNull(vendor, "vendor");
    this.vendor = vendor;
  }

  private static boolean equalTo(PrintEvent self, PrintEvent other) {
    return self.result.equals(other.result) &&
        Objects.equals(self.vendorErrorCode, other.vendorErrorCode) &&
        Objects.equals(self.failureReason, other.failureReason) &&
        self.printJobId.equals(other.printJobId) &&
        self.printerInfo.equals(other.printerInfo) &&
        self.vendor.equals(other.vendor);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final String getPrintJobId() {
    return printJobId;
  }

  @Override
  public final OperationResult getResult() {
    return result;
  }

  @Override
  public final PrinterIdentifier getVendorErrorCode() {
    return vendorErrorCode;
  }

  @Override
  public final FailureReason getFailureReason() {
    return failureReason;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final PrinterInfo getPrinterInfo() {
    return printerInfo;
  }

  /**
   * Vendor derived from the printer info when the event was built.
   * @return The computed value
   */
  @Override
  public final String vendor() {
    return vendor;
  }

  /**
   * This instance is equal to all instances of {@code PrintEvent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PrintEvent
        && equalTo(this, (PrintEvent) another);
  }

  /**
   * Computes a hash code from attributes: {@code result}, {@code vendorErrorCode}, {@code failureReason}, {@code printJobId}, {@code printerInfo}, {@code vendor}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + result.hashCode();
    h = java.util.Arrays.hashCode(new Object[]{vendorErrorCode}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{failureReason}) + (h << 5) + h;
    h = printJobId.hashCode() + (h << 5) + h;
    h += (h << 5) + printerInfo.hashCode();
    return vendor.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code PrintEvent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrintEvent");
    helper.omitNullValues();
    helper.add("result", result);
    helper.add("vendorErrorCode", vendorErrorCode);
    helper.add("failureReason", failureReason);
    helper.add("printJobId", printJobId);
    helper.add("printerInfo", printerInfo);
    helper.add("vendor", vendor);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link PrintEvent PrintEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code PrintEventBuilder} is not thread-safe.</em>
   */
  @Generated(from = "PrintEvent", generator = "Immutables")
  public static final class PrintEventBuilder {
    private static final long INIT_BIT_RESULT = 0x1L;
    private static final long INIT_BIT_PRINT_JOB_ID = 0x2L;
    private static final long INIT_BIT_PRINTER_INFO = 0x4L;
    public long initBits = 0x7L;

    public OperationResult result;
    public PrinterIdentifier vendorErrorCode;
    public FailureReason failureReason;
    public String printJobId;
    public PrinterInfo printerInfo;

    /**
     * Builds a new {@link PrintEvent PrintEvent}.
     * @return An immutable instance of PrintEvent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final PrintEvent build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new PrintEvent(this);
    }

    /**
     * Initializes the value for the {@code result} attribute.
     * @param result The value for result 
     */
    public final void setResult(OperationResult result) {
      checkNotNull(result, "result");
      this.result = result;
      initBits &= ~INIT_BIT_RESULT;
    }

    /**
     * Initializes the value for the {@link AbstractPrintEvent#getPrintJobId() printJobId} attribute.
     * @param printJobId The value for printJobId 
     */
    public final void setPrintJobId(String printJobId) {
      checkNotNull(printJobId, "printJobId");
      this.printJobId = printJobId;
      initBits &= ~INIT_BIT_PRINT_JOB_ID;
    }

    /**
     * Initializes the value for the {@link AbstractPrintEvent#getPrinterInfo() printerInfo} attribute.
     * @param printerInfo The value for printerInfo 
     */
    public final void setPrinterInfo(PrinterInfo printerInfo) {
      checkNotNull(printerInfo, "printerInfo");
      this.printerInfo = printerInfo;
      initBits &= ~INIT_BIT_PRINTER_INFO;
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RESULT) != 0) attributes.add("result");
      if ((initBits & INIT_BIT_PRINT_JOB_ID) != 0) attributes.add("printJobId");
      if ((initBits & INIT_BIT_PRINTER_INFO) != 0) attributes.add("printerInfo");
      return "Cannot build PrintEvent, some of required attributes are not set " + attributes;
    }
  }
}

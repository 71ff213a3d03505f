package print.event;

import static com.google.common.base.Preconditions.checkNotNull;


import com.google.common.base.MoreObjects;

import com.zaldavan.android.print.PrinterIdentifier;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.analytics.FailureReason;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "DisconnectEvent", generator = "Immutables")
@SuppressWarnings({"all"})
public final class DisconnectEvent extends AbstractDisconnectEvent {
  public final OperationResult result;
  public final PrinterIdentifier vendorErrorCode;
  public final FailureReason failureReason;
  public final PrinterInfo printerInfo;
  public final transient String vendor;

  public DisconnectEvent(DisconnectEventBuilder builder) {
    this.result = builder.result;
    this.vendorErrorCode = builder.vendorErrorCode;
    this.failureReason = builder.failureReason;
    this.printerInfo = builder.printerInfo;
    String vendor = super.vendor();
    checkNotNull(vendor, "vendor");
    this.vendor = vendor;
  }

  private static boolean equalTo(DisconnectEvent self, DisconnectEvent other) {
    return self.result.equals(other.result) &&
        Objects.equals(self.vendorErrorCode, other.vendorErrorCode) &&
        Objects.equals(self.failureReason, other.failureReason) &&
        self.printerInfo.equals(other.printerInfo) &&
        self.vendor.equals(other.vendor);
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
   * This instance is equal to all instances of {@code DisconnectEvent} that have equal attribute
   * values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof DisconnectEvent
        && equalTo(this, (DisconnectEvent) another);
  }

  /**
   * Computes a hash code from attributes: {@code result}, {@code vendorErrorCode}, {@code failureReason}, {@code printerInfo}, {@code vendor}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + result.hashCode();
    h = java.util.Arrays.hashCode(new Object[]{vendorErrorCode}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{failureReason}) + (h << 5) + h;
    h += (h << 5) + printerInfo.hashCode();
    return vendor.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code DisconnectEvent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("DisconnectEvent");
    helper.omitNullValues();
    helper.add("result", result);
    helper.add("vendorErrorCode", vendorErrorCode);
    helper.add("failureReason", failureReason);
    helper.add("printerInfo", printerInfo);
    helper.add("vendor", vendor);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link DisconnectEvent DisconnectEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code DisconnectEventBuilder} is not thread-safe.</em>
   */
  @Generated(from = "DisconnectEvent", generator = "Immutables")
  public static final class DisconnectEventBuilder {
    private static final long INIT_BIT_RESULT = 0x1L;
    private static final long INIT_BIT_PRINTER_INFO = 0x2L;
    public long initBits = 0x3L;

    public OperationResult result;
    public PrinterIdentifier vendorErrorCode;
    public FailureReason failureReason;
    public PrinterInfo printerInfo;

    /**
     * Builds a new {@link DisconnectEvent DisconnectEvent}.
     * @return An immutable instance of DisconnectEvent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final DisconnectEvent build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DisconnectEvent(this);
    }

    /**
     * Initializes the value for the {@code result} attribute.
     * @param result The value for result 
     */
    public final void setResult(OperationResult result) {
      this.result = result;
      initBits &= ~INIT_BIT_RESULT;
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RESULT) != 0) attributes.add("result");
      if ((initBits & INIT_BIT_PRINTER_INFO) != 0) attributes.add("printerInfo");
      return "Cannot build DisconnectEvent, some of required attributes are not set " + attributes;
    }
  }
}

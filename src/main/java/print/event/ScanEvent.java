package print.event;

import static com.google.common.base.Preconditions.checkNotNull;


import com.google.common.base.MoreObjects;

import com.zaldavan.android.print.PrinterIdentifier;
import com.zaldavan.android.print.analytics.FailureReason;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "ScanEvent", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ScanEvent extends AbstractScanEvent {
  public final OperationResult result;
  public final String vendor;
  public final PrinterIdentifier vendorErrorCode;
  public final FailureReason failureReason;
  public final boolean requiresUserIntervention;

  public ScanEvent(ScanEventBuilder builder) {
    this.result = builder.result;
    this.vendor = builder.vendor;
    this.vendorErrorCode = builder.vendorErrorCode;
    this.failureReason = builder.failureReason;
    if (builder.isRequiresUserInterventionSet()) {
      this.requiresUserIntervention = builder.requiresUserIntervention;
    } else {
      this.requiresUserIntervention = false;
    }
  }

  private static boolean equalTo(ScanEvent self, ScanEvent other) {
    return self.result.equals(other.result) &&
        self.vendor.equals(other.vendor) &&
        Objects.equals(self.vendorErrorCode, other.vendorErrorCode) &&
        Objects.equals(self.failureReason, other.failureReason) &&
        self.requiresUserIntervention == other.requiresUserIntervention;
  }

  /**
   * Vendor given to the builder.
   * @return The vendor
   */
  @Override
  public final String vendor() {
    return vendor;
  }

  /**
   * This instance is equal to all instances of {@code ScanEvent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ScanEvent
        && equalTo(this, (ScanEvent) another);
  }

  /**
   * Computes a hash code from attributes: {@code result}, {@code vendor}, {@code vendorErrorCode}, {@code failureReason}, {@code requiresUserIntervention}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + result.hashCode();
    h = vendor.hashCode() + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{vendorErrorCode}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{failureReason}) + (h << 5) + h;
    return Boolean.hashCode(requiresUserIntervention) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ScanEvent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ScanEvent");
    helper.omitNullValues();
    helper.add("result", result);
    helper.add("vendor", vendor);
    helper.add("vendorErrorCode", vendorErrorCode);
    helper.add("failureReason", failureReason);
    helper.add("requiresUserIntervention", requiresUserIntervention);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link ScanEvent ScanEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code ScanEventBuilder} is not thread-safe.</em>
   */
  @Generated(from = "ScanEvent", generator = "Immutables")
  public static final class ScanEventBuilder {
    private static final long INIT_BIT_RESULT = 0x1L;
    private static final long INIT_BIT_VENDOR = 0x2L;
    private static final long OPT_BIT_REQUIRES_USER_INTERVENTION = 0x1L;
    public long initBits = 0x3L;
    public long optBits;

    public OperationResult result;
    public String vendor;
    public PrinterIdentifier vendorErrorCode;
    public FailureReason failureReason;
    public boolean requiresUserIntervention;

    /**
     * Builds a new {@link ScanEvent ScanEvent}.
     * @return An immutable instance of ScanEvent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final ScanEvent build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ScanEvent(this);
    }

    /**
     * Initializes the value for the {@code result} attribute.
     * @param result The value for result 
     */
    public final ScanEventBuilder setResult(OperationResult result) {
      this.result = result;
      initBits &= ~INIT_BIT_RESULT;
      return this;
    }

    /**
     * Initializes the value for the {@link AbstractScanEvent#vendor() vendor} attribute.
     * @param vendor The value for vendor 
     */
    public final ScanEventBuilder setVendor(String vendor) {
      checkNotNull(vendor, "vendor");
      this.vendor = vendor;
      initBits &= ~INIT_BIT_VENDOR;
      return this;
    }

    /**
     * Initializes the optional value for the {@code vendorErrorCode} attribute.
     * @param vendorErrorCode The value for vendorErrorCode (null accepted)
     */
    public final ScanEventBuilder setVendorErrorCode(PrinterIdentifier vendorErrorCode) {
      this.vendorErrorCode = vendorErrorCode;
      return this;
    }

    /**
     * Initializes the optional value for the {@code failureReason} attribute.
     * @param failureReason The value for failureReason (null accepted)
     */
    public final ScanEventBuilder setFailureReason(FailureReason failureReason) {
      this.failureReason = failureReason;
      return this;
    }

    /**
     * Initializes the value for the {@code requiresUserIntervention} attribute.
     * <p><em>If not set, this attribute will have a default value of {@code false}.</em>
     * @param requiresUserIntervention The value for requiresUserIntervention
     */
    public final ScanEventBuilder setRequiresUserIntervention(boolean requiresUserIntervention) {
      this.requiresUserIntervention = requiresUserIntervention;
      optBits |= OPT_BIT_REQUIRES_USER_INTERVENTION;
      return this;
    }

    private boolean isRequiresUserInterventionSet() {
      return (optBits & OPT_BIT_REQUIRES_USER_INTERVENTION) != 0;
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RESULT) != 0) attributes.add("result");
      if ((initBits & INIT_BIT_VENDOR) != 0) attributes.add("vendor");
      return "Cannot build ScanEvent, some of required attributes are not set " + attributes;
    }
  }
}

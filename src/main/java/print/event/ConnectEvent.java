package print.event;

import static com.google.common.base.Preconditions.checkNotNull;


import com.google.common.base.MoreObjects;

import com.zaldavan.android.print.PrinterIdentifier;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.analytics.FailureReason;

import java.util.ArrayList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "ConnectEvent", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ConnectEvent extends AbstractConnectEvent {
  public final OperationResult result;
  public final PrinterIdentifier vendorErrorCode;
  public final FailureReason failureReason;
  public final PrinterInfo printerInfo;
  public final transient String vendor;
  public final boolean requiresUserIntervention;
  public transient volatile ConnectEventLazyState lazyState = new ConnectEventLazyState();

  public ConnectEvent(ConnectEventBuilder builder) {
    this.result = builder.result;
    this.vendorErrorCode = builder.vendorErrorCode;
    this.failureReason = builder.failureReason;
    this.printerInfo = builder.printerInfo;
    if (builder.isRequiresUserInterventionSet()) {
      lazyState.requiresUserIntervention = builder.requiresUserIntervention;
      lazyState.requiresUserInterventionState = 1;
    }
    this.vendor = lazyState.computeVendor();
    this.requiresUserIntervention = lazyState.computeRequiresUserIntervention();
    this.lazyState = null;
  }

  private static boolean equalTo(ConnectEvent self, ConnectEvent other) {
    return self.result.equals(other.result) &&
        Objects.equals(self.vendorErrorCode, other.vendorErrorCode) &&
        Objects.equals(self.failureReason, other.failureReason) &&
        self.printerInfo.equals(other.printerInfo) &&
        self.vendor.equals(other.vendor) &&
        self.requiresUserIntervention == other.requiresUserIntervention;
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
   * Lazily computed value of {@link #vendor()} attribute.
   * @return The computed value
   */
  @Override
  public final String vendor() {
    ConnectEventLazyState lazyState = this.lazyState;
    return lazyState != null ? lazyState.computeVendor() : this.vendor;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final boolean isRequiresUserIntervention() {
    ConnectEventLazyState lazyState = this.lazyState;
    return lazyState != null
        ? lazyState.computeRequiresUserIntervention()
        : this.requiresUserIntervention;
  }

  /**
   * This instance is equal to all instances of {@code ConnectEvent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ConnectEvent
        && equalTo(this, (ConnectEvent) another);
  }

  /**
   * Computes a hash code from attributes: {@code result}, {@code vendorErrorCode}, {@code failureReason}, {@code printerInfo}, {@code vendor}, {@code requiresUserIntervention}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + result.hashCode();
    h = java.util.Arrays.hashCode(new Object[]{vendorErrorCode}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{failureReason}) + (h << 5) + h;
    h += (h << 5) + printerInfo.hashCode();
    h = vendor.hashCode() + (h << 5) + h;
    return Boolean.hashCode(requiresUserIntervention) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ConnectEvent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ConnectEvent");
    helper.omitNullValues();
    helper.add("result", result);
    helper.add("vendorErrorCode", vendorErrorCode);
    helper.add("failureReason", failureReason);
    helper.add("printerInfo", printerInfo);
    helper.add("vendor", vendor);
    helper.add("requiresUserIntervention", requiresUserIntervention);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link ConnectEvent ConnectEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code ConnectEventBuilder} is not thread-safe.</em>
   */
  @Generated(from = "ConnectEvent", generator = "Immutables")
  public static final class ConnectEventBuilder {
    private static final long INIT_BIT_RESULT = 0x1L;
    private static final long INIT_BIT_PRINTER_INFO = 0x2L;
    private static final long OPT_BIT_REQUIRES_USER_INTERVENTION = 0x1L;
    public long initBits = 0x3L;
    public long optBits;

    public OperationResult result;
    public PrinterIdentifier vendorErrorCode;
    public FailureReason failureReason;
    public PrinterInfo printerInfo;
    public boolean requiresUserIntervention;

    /**
     * Builds a new {@link ConnectEvent ConnectEvent}.
     * @return An immutable instance of ConnectEvent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final ConnectEvent build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ConnectEvent(this);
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

    private boolean isRequiresUserInterventionSet() {
      return (optBits & OPT_BIT_REQUIRES_USER_INTERVENTION) != 0;
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RESULT) != 0) attributes.add("result");
      if ((initBits & INIT_BIT_PRINTER_INFO) != 0) attributes.add("printerInfo");
      return "Cannot build ConnectEvent, some of required attributes are not set " + attributes;
    }
  }

  @Generated(from = "ConnectEvent", generator = "Immutables")
  public final class ConnectEventLazyState {
    public String vendor;
    public boolean requiresUserIntervention;
    public byte vendorState = 0;
    public byte requiresUserInterventionState = 0;

    public final boolean computeRequiresUserIntervention() {
      if (requiresUserInterventionState == -1) throw new IllegalStateException(requiredAttributeMessage());
      if (requiresUserInterventionState == 0) {
        requiresUserInterventionState = -1;
        this.requiresUserIntervention =
            ConnectEvent.super.isRequiresUserIntervention();
        requiresUserInterventionState = 1;
      }
      return this.requiresUserIntervention;
    }

    public final String computeVendor() {
      if (vendorState == -1) throw new IllegalStateException(requiredAttributeMessage());
      if (vendorState == 0) {
        vendorState = -1;
        String vendor = ConnectEvent.super.vendor();
        checkNotNull(vendor, "vendor");
        this.vendor = vendor;
        vendorState = 1;
      }
      return this.vendor;
    }

    public final String requiredAttributeMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (vendorState == -1) attributes.add("vendor");
      if (requiresUserInterventionState == -1) attributes.add("requiresUserIntervention");
      return "Cannot build ConnectEvent, attribute initializers form cycle " + attributes;
    }
  }
}

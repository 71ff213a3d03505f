package app.callbacks2;



import com.google.common.base.Objects;


import com.zaldavan.android.print.PrinterIdentifier;
import com.zaldavan.android.print.PrinterInfo;
import com.zaldavan.android.print.analytics.FailureReason;
import com.epson.epos2.printer.EpsonExtendedFirmwareInfo;

import print.event.OperationResult;

import com.google.common.base.MoreObjects;

import app.callbacks2.EpsonPrinterResultBus.FirmwareEvent;

import java.util.ArrayList;

import com.google.common.base.Preconditions;

import org.immutables.value.Generated;

@Generated(from = "EpsonPrinterResultBus.FirmwareEvent", generator = "Immutables")
public final class ImmutableFirmwareEvent extends FirmwareEvent {
  public final OperationResult result;
  public final PrinterIdentifier vendorErrorCode;
  public final FailureReason failureReason;
  public final EpsonExtendedFirmwareInfo firmwareInfo;
  public final PrinterInfo printerInfo;
  public final transient String vendor;

  public ImmutableFirmwareEvent(Builder builder) {
    this.result = builder.result;
    this.vendorErrorCode = builder.vendorErrorCode;
    this.failureReason = builder.failureReason;
    this.firmwareInfo = builder.firmwareInfo;
    this.printerInfo = builder.printerInfo;
    String vendorValue = super.vendor();
    Preconditions.checkNotNull(vendorValue, "vendor");
    this.vendor = vendorValue;
  }

  @Override
  public EpsonExtendedFirmwareInfo firmwareInfo() {
    return firmwareInfo;
  }

  @Override
  public PrinterInfo basePrinterInfo() {
    return printerInfo;
  }

  @Override
  public String vendor() {
    return vendor;
  }

  public transient volatile long initBits;
  private static final long INIT_BIT_DECORATED_PRINTER_INFO = 0x1L;
  public transient PrinterInfo decoratedPrinterInfo;

  @Override
  public PrinterInfo printerWithFirmware() {
    if ((initBits & INIT_BIT_DECORATED_PRINTER_INFO) == 0) {
      synchronized (this) {
        if ((initBits & INIT_BIT_DECORATED_PRINTER_INFO) == 0) {
          PrinterInfo info = super.printerWithFirmware();
          Preconditions.checkNotNull(info, "decoratedPrinterInfo");
          this.decoratedPrinterInfo = info;
          initBits |= INIT_BIT_DECORATED_PRINTER_INFO;
        }
      }
    }
    return decoratedPrinterInfo;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableFirmwareEvent} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableFirmwareEvent
        && equalTo(0, (ImmutableFirmwareEvent) another);
  }

  private boolean equalTo(int synthetic, ImmutableFirmwareEvent another) {
    return result.equals(another.result)
        && Objects.equal(vendorErrorCode, another.vendorErrorCode)
        && Objects.equal(failureReason, another.failureReason)
        && Objects.equal(firmwareInfo, another.firmwareInfo)
        && printerInfo.equals(another.printerInfo)
        && vendor.equals(another.vendor);
  }

  /**
   * Computes a hash code from attributes: {@code result}, {@code vendorErrorCode}, {@code failureReason}, {@code firmwareInfo}, {@code printerInfo}, {@code vendor}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + result.hashCode();
    h += (h << 5) + Objects.hashCode(vendorErrorCode);
    h += (h << 5) + Objects.hashCode(failureReason);
    h += (h << 5) + Objects.hashCode(firmwareInfo);
    h += (h << 5) + printerInfo.hashCode();
    h += (h << 5) + vendor.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FirmwareEvent} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("FirmwareEvent");
    helper.omitNullValues();
    helper.add("result", result);
    helper.add("vendorErrorCode", vendorErrorCode);
    helper.add("failureReason", failureReason);
    helper.add("firmwareInfo", firmwareInfo);
    helper.add("printerInfo", printerInfo);
    helper.add("vendor", vendor);
    return helper.toString();
  }

  /**
   * Builds instances of type {@link ImmutableFirmwareEvent ImmutableFirmwareEvent}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   */
  @Generated(from = "EpsonPrinterResultBus.FirmwareEvent", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_RESULT = 0x1L;
    private static final long INIT_BIT_PRINTER_INFO = 0x2L;
    public long initBits = 0x3L;

    public OperationResult result;
    public PrinterIdentifier vendorErrorCode;
    public FailureReason failureReason;
    public EpsonExtendedFirmwareInfo firmwareInfo;
    public PrinterInfo printerInfo;

    /**
     * Builds a new {@link ImmutableFirmwareEvent ImmutableFirmwareEvent}.
     * @return An immutable instance of FirmwareEvent
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public final ImmutableFirmwareEvent build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableFirmwareEvent(this);
    }

    private String formatRequiredAttributesMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_RESULT) != 0) attributes.add("result");
      if ((initBits & INIT_BIT_PRINTER_INFO) != 0) attributes.add("printerInfo");
      return "Cannot build FirmwareEvent, some of required attributes are not set " + attributes;
    }
  }
}

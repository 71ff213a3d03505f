package com.zaldavan.internal.android.network.models.print;

import java.util.ArrayList;
import java.util.List;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

@Generated(
    from = "CreatePrintQueueRequest",
    generator = "Immutables"
)
public final class ImmutableCreatePrintQueueRequest implements Station {
  public final String facilityId;
  public final PrintProtocol printerType;
  public final String printerName;

  public ImmutableCreatePrintQueueRequest(ImmutableCreatePrintQueueRequest.Builder builder) {
    this.facilityId = builder.facilityId;
    this.printerType = builder.printerType;
    this.printerName = builder.printerName == null
        ? ""
        : builder.printerName;
  }

  /**
   * @return The value of the {@code printerName} attribute
   */
  @Override
  public final String getPrinterName() {
    return printerName;
  }

  @Override
  public final PrintProtocol getPrinterType() {
    return printerType;
  }

  @Override
  public final String getFacilityId() {
    return facilityId;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCreatePrintQueueRequest
        && equalTo((ImmutableCreatePrintQueueRequest) another);
  }

  private boolean equalTo(ImmutableCreatePrintQueueRequest another) {
    return facilityId.equals(another.facilityId)
        && printerName.equals(another.printerName)
        && printerType.equals(another.printerType);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + facilityId.hashCode();
    h += (h << 5) + printerName.hashCode();
    h += (h << 5) + printerType.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CreatePrintQueueRequest");
    helper.omitNullValues();
    helper.add("facilityId", facilityId);
    helper.add("printerName", printerName);
    helper.add("printerType", printerType);
    return helper.toString();
  }


@Generated(
    from = "CreatePrintQueueRequest",
    generator = "Immutables"
)
public static final class Builder {
  private static final long INIT_BIT_FACILITY_ID = 0x1L;
  private static final long INIT_BIT_PRINTER_TYPE = 0x2L;

  public String facilityId;
  public String printerName;
  public PrintProtocol printerType;
  public long initBits = 0x3L;

  public final ImmutableCreatePrintQueueRequest build() {
    if (initBits != 0) {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FACILITY_ID) != 0) attributes.add("facilityId");
      if ((initBits & INIT_BIT_PRINTER_TYPE) != 0) attributes.add("printerType");
      throw new IllegalStateException("Cannot build CreatePrintQueueRequest, some of required attributes are not set " + attributes);
    }
    return new ImmutableCreatePrintQueueRequest(this);
  }

  public final void facilityId(String facilityId) {
    Objects.requireNonNull(facilityId, "facilityId");
    this.facilityId = facilityId;
    initBits &= ~INIT_BIT_FACILITY_ID;
  }

  public final void printerType(PrintProtocol printerType) {
    Objects.requireNonNull(printerType, "printerType");
    this.printerType = printerType;
    initBits &= ~INIT_BIT_PRINTER_TYPE;
  }
}
}

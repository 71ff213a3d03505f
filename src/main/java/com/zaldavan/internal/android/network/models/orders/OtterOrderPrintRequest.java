package com.zaldavan.internal.android.network.models.orders;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "OtterOrderPrintRequest", generator = "Immutables")
public final class OtterOrderPrintRequest implements OrderPrintingState {
  public final PrintingStatus printingState;

  public OtterOrderPrintRequest(OtterOrderPrintRequest.Builder builder) {
    this.printingState = builder.printingState;
  }

  /**
   * @return The value of the {@code printingState} attribute
   */
  @Override
  public final PrintingStatus getPrintingStatus() {
    return printingState;
  }

  /**
   * This instance is equal to all instances of {@code OtterOrderPrintRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof OtterOrderPrintRequest
        && equalTo((OtterOrderPrintRequest) another);
  }

  private boolean equalTo(OtterOrderPrintRequest another) {
    return Objects.equals(printingState, another.printingState);
  }

  /**
   * Computes a hash code from attributes: {@code printingState}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hash(printingState);
    return h;
  }

  /**
   * Prints the immutable value {@code OtterOrderPrintRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OtterOrderPrintRequest");
    helper.omitNullValues();
    helper.add("printingState", printingState);
    return helper.toString();
  }

  /**
   * Holds attribute values for a new {@link OtterOrderPrintRequest}.
   */
  @Generated(from = "OtterOrderPrintRequest", generator = "Immutables")
  public static final class Builder {
    public PrintingStatus printingState;
  }
}

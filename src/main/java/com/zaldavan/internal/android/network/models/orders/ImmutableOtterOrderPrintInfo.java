package com.zaldavan.internal.android.network.models.orders;

import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "OtterOrderPrintInfo", generator = "Immutables")
public final class ImmutableOtterOrderPrintInfo implements OtterOrderPrintInfo {
  public final com.google.common.collect.ImmutableList<OrderPrintingState> printRequests;

  public ImmutableOtterOrderPrintInfo(Builder builder) {
    this.printRequests =
        builder.printRequests == null
            ? com.google.common.collect.ImmutableList.<OrderPrintingState>of()
            : builder.printRequests.build();
  }

  /**
   * @return The value of the {@code printRequests} attribute
   */
  @Override
  public final com.google.common.collect.ImmutableList<OrderPrintingState> getPrintRequests() {
    return printRequests;
  }

  /**
   * This instance is equal to all instances of {@code OtterOrderPrintInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOtterOrderPrintInfo
        && equalTo((ImmutableOtterOrderPrintInfo) another);
  }

  private boolean equalTo(ImmutableOtterOrderPrintInfo another) {
    return Objects.equals(printRequests, another.printRequests);
  }

  /**
   * Computes a hash code from attributes: {@code printRequests}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hash(printRequests);
    return h;
  }

  /**
   * Prints the immutable value {@code OtterOrderPrintInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("OtterOrderPrintInfo");
    helper.omitNullValues();
    helper.add("printRequests", printRequests);
    return helper.toString();
  }

  /**
   * Holds attribute values for a new {@link ImmutableOtterOrderPrintInfo}.
   */
  @Generated(from = "OtterOrderPrintInfo", generator = "Immutables")
  public static final class Builder {
    public com.google.common.collect.ImmutableList.Builder<OrderPrintingState> printRequests;
  }
}

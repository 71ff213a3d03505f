package com.zaldavan.internal.android.network.models.orderprinter;

import com.google.common.base.MoreObjects;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "OrdersPrinterReplacementResponse", generator = "Immutables")
public final class ImmutableOrdersPrinterReplacementResponse implements OrdersPrinterReplacementResponse {
  public final ImmutableList orders;

  public ImmutableOrdersPrinterReplacementResponse(Builder builder) {
    this.orders = builder.orders == null ? null : builder.orders.build();
  }

  @Override
  public ImmutableList orders() {
    return orders;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrdersPrinterReplacementResponse
        && equalTo((ImmutableOrdersPrinterReplacementResponse) another);
  }

  private boolean equalTo(ImmutableOrdersPrinterReplacementResponse another) {
    return Objects.equals(orders, another.orders);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[]{orders}) + (h << 5) + h;
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OrdersPrinterReplacementResponse");
    helper.omitNullValues();
    helper.add("orders", orders);
    return helper.toString();
  }

  @Generated(from = "OrdersPrinterReplacementResponse", generator = "Immutables")
  public static final class Builder {
    public ImmutableList.Builder<PrinterReplacementOrder> orders = null;
  }
}

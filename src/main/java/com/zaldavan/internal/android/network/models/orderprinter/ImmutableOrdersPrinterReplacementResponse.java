package com.zaldavan.internal.android.network.models.orderprinter;

import gw.k_2;

import collect.view.d0_2;
import collect.view.p1_2;

import org.immutables.value.Generated;

@Generated(from = "OrdersPrinterReplacementResponse", generator = "Immutables")
public final class ImmutableOrdersPrinterReplacementResponse implements OrdersPrinterReplacementResponse {
  public final p1_2 orders;

  public ImmutableOrdersPrinterReplacementResponse(Builder builder) {
    this.orders = builder.orders == null ? null : builder.orders.f();
  }

  @Override
  public p1_2 orders() {
    return orders;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrdersPrinterReplacementResponse
        && equalTo((ImmutableOrdersPrinterReplacementResponse) another);
  }

  private boolean equalTo(ImmutableOrdersPrinterReplacementResponse another) {
    return as.d_2.m(orders, another.orders);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = bf.e_2.c(new Object[]{orders}, h << 5, h);
    return h;
  }

  @Override
  public String toString() {
    k_2.a_2 helper = new k_2.a_2("OrdersPrinterReplacementResponse");
    helper.d = true;
    helper.c(orders, "orders");
    return helper.toString();
  }

  @Generated(from = "OrdersPrinterReplacementResponse", generator = "Immutables")
  public static final class Builder {
    public d0_2.a_2<PrinterReplacementOrder> orders = null;
  }
}

package com.zaldavan.internal.android.network.models.orderprinter;

import com.zaldavan.internal.android.network.models.orders.OrderPrintingState;

import gw.k_2;

import collect.view.d0_2;
import collect.view.p1_2;

import org.immutables.value.Generated;

@Generated(from = "OtterOrderPrinterReplacementPrintInfo", generator = "Immutables")
public final class ImmutableOtterOrderPrinterReplacementPrintInfo implements OtterOrderPrinterReplacementPrintInfo {
  public final p1_2 printRequests;

  public ImmutableOtterOrderPrinterReplacementPrintInfo(Builder builder) {
    this.printRequests = builder.printRequests == null ? null : builder.printRequests.f();
  }

  @Override
  public p1_2 getPrintRequests() {
    return printRequests;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOtterOrderPrinterReplacementPrintInfo
        && equalTo((ImmutableOtterOrderPrinterReplacementPrintInfo) another);
  }

  private boolean equalTo(ImmutableOtterOrderPrinterReplacementPrintInfo another) {
    return as.d_2.m(printRequests, another.printRequests);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = bf.e_2.c(new Object[]{printRequests}, h << 5, h);
    return h;
  }

  @Override
  public String toString() {
    k_2.a_2 helper = new k_2.a_2("OtterOrderPrinterReplacementPrintInfo");
    helper.d = true;
    helper.c(printRequests, "printRequest");
    return helper.toString();
  }

  @Generated(from = "OtterOrderPrinterReplacementPrintInfo", generator = "Immutables")
  public static final class Builder {
    public d0_2.a_2<OrderPrintingState> printRequests = null;
  }
}

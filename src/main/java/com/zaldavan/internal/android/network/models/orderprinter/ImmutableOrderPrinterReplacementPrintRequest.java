package com.zaldavan.internal.android.network.models.orderprinter;

import com.zaldavan.internal.android.network.models.orders.OrderPrintingState;

import gw.k_2;

import org.immutables.value.Generated;

@Generated(from = "OrderPrinterReplacementPrintRequest", generator = "Immutables")
public final class ImmutableOrderPrinterReplacementPrintRequest implements OrderPrinterReplacementPrintRequest {
  public final OrderPrintingState.PrintingStatus printingState;

  public ImmutableOrderPrinterReplacementPrintRequest(Builder builder) {
    this.printingState = builder.printingState;
  }

  @Override
  public OrderPrintingState.PrintingStatus getPrintingState() {
    return printingState;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrderPrinterReplacementPrintRequest
        && equalTo((ImmutableOrderPrinterReplacementPrintRequest) another);
  }

  private boolean equalTo(ImmutableOrderPrinterReplacementPrintRequest another) {
    return as.d_2.m(printingState, another.printingState);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = bf.e_2.c(new Object[]{printingState}, h << 5, h);
    return h;
  }

  @Override
  public String toString() {
    k_2.a_2 helper = new k_2.a_2("OrderPrinterReplacementPrintRequest");
    helper.d = true;
    helper.c(printingState, "printingState");
    return helper.toString();
  }

  @Generated(from = "OrderPrinterReplacementPrintRequest", generator = "Immutables")
  public static final class Builder {
    public OrderPrintingState.PrintingStatus printingState;
  }
}

package com.zaldavan.internal.android.network.models.orderprinter;

import gw.k_2;

import org.immutables.value.Generated;

@Generated(from = "PrinterReplacementOrder", generator = "Immutables")
public final class ImmutablePrinterReplacementOrder implements PrinterReplacementOrder {
  public final String orderId;
  public final OtterOrderPrinterReplacementPrintInfo printInfo;

  public ImmutablePrinterReplacementOrder(Builder builder) {
    this.orderId = builder.orderId;
    this.printInfo = builder.printInfo;
  }

  @Override
  public OtterOrderPrinterReplacementPrintInfo getPrintInfo() {
    return printInfo;
  }

  @Override
  public String getOrderId() {
    return orderId;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePrinterReplacementOrder
        && equalTo((ImmutablePrinterReplacementOrder) another);
  }

  private boolean equalTo(ImmutablePrinterReplacementOrder another) {
    return as.d_2.m(orderId, another.orderId)
        && as.d_2.m(printInfo, another.printInfo);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = bf.e_2.c(new Object[]{orderId}, h << 5, h);
    h = bf.e_2.c(new Object[]{printInfo}, h << 5, h);
    return h;
  }

  @Override
  public String toString() {
    k_2.a_2 helper = new k_2.a_2("PrinterReplacementOrder");
    helper.d = true;
    helper.c(orderId, "orderId");
    helper.c(printInfo, "printInfo");
    return helper.toString();
  }

  @Generated(from = "PrinterReplacementOrder", generator = "Immutables")
  public static final class Builder {
    public String orderId;
    public OtterOrderPrinterReplacementPrintInfo printInfo;
  }
}

package com.zaldavan.internal.android.network.models.orderprinter;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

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
    return Objects.equals(orderId, another.orderId)
        && Objects.equals(printInfo, another.printInfo);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[]{orderId}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{printInfo}) + (h << 5) + h;
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("PrinterReplacementOrder");
    helper.omitNullValues();
    helper.add("orderId", orderId);
    helper.add("printInfo", printInfo);
    return helper.toString();
  }

  @Generated(from = "PrinterReplacementOrder", generator = "Immutables")
  public static final class Builder {
    public String orderId;
    public OtterOrderPrinterReplacementPrintInfo printInfo;
  }
}

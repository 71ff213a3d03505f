package com.zaldavan.internal.android.network.models.orderprinter;

import com.zaldavan.internal.android.network.models.orders.OrderPrintingState;

import com.google.common.base.MoreObjects;

import com.google.common.collect.ImmutableList;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "OtterOrderPrinterReplacementPrintInfo", generator = "Immutables")
public final class ImmutableOtterOrderPrinterReplacementPrintInfo implements OtterOrderPrinterReplacementPrintInfo {
  public final ImmutableList printRequests;

  public ImmutableOtterOrderPrinterReplacementPrintInfo(Builder builder) {
    this.printRequests = builder.printRequests == null ? null : builder.printRequests.build();
  }

  @Override
  public ImmutableList getPrintRequests() {
    return printRequests;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOtterOrderPrinterReplacementPrintInfo
        && equalTo((ImmutableOtterOrderPrinterReplacementPrintInfo) another);
  }

  private boolean equalTo(ImmutableOtterOrderPrinterReplacementPrintInfo another) {
    return Objects.equals(printRequests, another.printRequests);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[]{printRequests}) + (h << 5) + h;
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OtterOrderPrinterReplacementPrintInfo");
    helper.omitNullValues();
    helper.add("printRequest", printRequests);
    return helper.toString();
  }

  @Generated(from = "OtterOrderPrinterReplacementPrintInfo", generator = "Immutables")
  public static final class Builder {
    public ImmutableList.Builder<OrderPrintingState> printRequests = null;
  }
}

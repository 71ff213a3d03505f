package com.zaldavan.internal.android.network.models.orderprinter;

import com.zaldavan.internal.android.network.models.orders.OrderPrintingState;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;
import java.util.Objects;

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
    return Objects.equals(printingState, another.printingState);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h = java.util.Arrays.hashCode(new Object[]{printingState}) + (h << 5) + h;
    return h;
  }

  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OrderPrinterReplacementPrintRequest");
    helper.omitNullValues();
    helper.add("printingState", printingState);
    return helper.toString();
  }

  @Generated(from = "OrderPrinterReplacementPrintRequest", generator = "Immutables")
  public static final class Builder {
    public OrderPrintingState.PrintingStatus printingState;
  }
}

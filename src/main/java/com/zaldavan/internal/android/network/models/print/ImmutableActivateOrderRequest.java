package com.zaldavan.internal.android.network.models.print;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(
    from = "ActivateOrderRequest",
    generator = "Immutables"
)
public final class ImmutableActivateOrderRequest implements ActivateOrderRequest {
  public final String orderId;
  public final OrderSelection selection;

  public ImmutableActivateOrderRequest(ImmutableActivateOrderRequest.Builder builder) {
    this.orderId = builder.orderId;
    this.selection = builder.selection;
  }

  @Override
  public final OrderSelection getSelection() {
    return selection;
  }

  @Override
  public final String getOrderId() {
    return orderId;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableActivateOrderRequest
        && equalTo((ImmutableActivateOrderRequest) another);
  }

  private boolean equalTo(ImmutableActivateOrderRequest another) {
    return orderId.equals(another.orderId)
        && selection.equals(another.selection);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + orderId.hashCode();
    h += (h << 5) + selection.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ActivateOrderRequest");
    helper.omitNullValues();
    helper.add("orderId", orderId);
    helper.add("selection", selection);
    return helper.toString();
  }


@Generated(
    from = "ActivateOrderRequest",
    generator = "Immutables"
)
public static final class Builder {
  public String orderId;
  public OrderSelection selection;
  public long initBits = 0x3L;
}
}

package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

import com.zaldavan.internal.android.network.models.orders.OtterOrder;

import com.google.common.base.MoreObjects;

/**
 * Immutable implementation of {@link OrderResponse}.
 */
@Generated(from = "OrderResponse", generator = "Immutables")
public final class ImmutableOrderResponse implements OrderResponse {
  public final OtterOrder order;

  public ImmutableOrderResponse(ImmutableOrderResponse.Builder builder) {
    this.order = builder.order;
  }

  /**
   * @return The value of the {@code order} attribute
   */
  @Override
  public OtterOrder order() {
    return order;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOrderResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrderResponse
        && equalTo(0, (ImmutableOrderResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutableOrderResponse another) {
    return order.equals(another.order);
  }

  /**
   * Computes a hash code from attributes: {@code order}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + order.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OrderResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OrderResponse");
    helper.omitNullValues();
    helper.add("order", order);
    return helper.toString();
  }

  /**
   * Holds attribute values for {@link ImmutableOrderResponse ImmutableOrderResponse}; pass it to the
   * constructor to create an immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OrderResponse", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public OtterOrder order;
  }
}

package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

import com.google.common.collect.ImmutableList;

import com.zaldavan.internal.android.network.models.orders.OtterOrder;

import com.google.common.base.MoreObjects;
import java.util.Objects;

/**
 * Immutable implementation of {@link OrdersResponse}.
 */
@Generated(from = "OrdersResponse", generator = "Immutables")
public final class ImmutableOrdersResponse implements OrdersResponse {
  public final String lastModifiedAt;
  public final String offsetToken;
  public final ImmutableList orders;

  public ImmutableOrdersResponse(ImmutableOrdersResponse.Builder builder) {
    this.lastModifiedAt = builder.lastModifiedAt;
    this.offsetToken = builder.offsetToken;
    this.orders = builder.orders.build();
  }

  /**
   * @return The value of the {@code lastModifiedAt} attribute
   */
  @Override
  public String getOrderId() {
    return lastModifiedAt;
  }

  /**
   * @return The value of the {@code offsetToken} attribute
   */
  @Override
  public String getCustomerId() {
    return offsetToken;
  }

  /**
   * @return The value of the {@code orders} attribute
   */
  @Override
  public ImmutableList orders() {
    return orders;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOrdersResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrdersResponse
        && equalTo(0, (ImmutableOrdersResponse) another);
  }

  private boolean equalTo(int synthetic, ImmutableOrdersResponse another) {
    return Objects.equals(lastModifiedAt, another.lastModifiedAt)
        && offsetToken.equals(another.offsetToken)
        && orders.equals(another.orders);
  }

  /**
   * Computes a hash code from attributes: {@code lastModifiedAt}, {@code offsetToken}, {@code orders}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(lastModifiedAt);
    h = offsetToken.hashCode() + (h << 5) + h;
    h += (h << 5) + orders.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OrdersResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OrdersResponse");
    helper.omitNullValues();
    helper.add("lastModifiedAt", lastModifiedAt);
    helper.add("offsetToken", offsetToken);
    helper.add("orders", orders);
    return helper.toString();
  }

  /**
   * Holds attribute values for {@link ImmutableOrdersResponse ImmutableOrdersResponse}; pass it to the
   * constructor to create an immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OrdersResponse", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x1L;

    public String lastModifiedAt;
    public String offsetToken;
    public final ImmutableList.Builder<OtterOrder> orders;

    public Builder() {
      // reading the static field makes sure ImmutableCollections is initialized
      com.google.common.collect.UnmodifiableListIterator defaults = ImmutableList.of().listIterator();
      orders = new ImmutableList.Builder<>();
    }
  }
}

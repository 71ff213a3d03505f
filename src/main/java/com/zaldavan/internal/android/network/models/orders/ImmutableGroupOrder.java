package com.zaldavan.internal.android.network.models.orders;

import java.util.Arrays;

import org.immutables.value.Generated;

/** Immutable implementation of {@link GroupOrder}.
 */
@Generated(from = "GroupOrder", generator = "Immutables")
public final class ImmutableGroupOrder implements GroupOrder {
  public final String orderSequence;
  public final String externalOrderId;

  public ImmutableGroupOrder(GroupOrderBuilder builder) {
    this.orderSequence = builder.orderSequence;
    this.externalOrderId = builder.externalOrderId;
  }

  /**
   * @return The value of the {@code externalOrderId} attribute
   */
  @Override
  public String getExternalOrderId() {
    return externalOrderId;
  }

  /**
   * @return The value of the {@code orderSequence} attribute
   */
  @Override
  public String getOrderSequence() {
    return orderSequence;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGroupOrder} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableGroupOrder)) return false;
    com.zaldavan.internal.android.network.models.orders.ImmutableGroupOrder other = (com.zaldavan.internal.android.network.models.orders.ImmutableGroupOrder) another;
    return java.util.Objects.equals(this.orderSequence, other.orderSequence)
        && java.util.Objects.equals(this.externalOrderId, other.externalOrderId);
  }

  /**
   * Computes a hash code from attributes: {@code orderSequence}, {@code externalOrderId}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Arrays.hashCode(new Object[]{orderSequence});
    h += (h << 5) + Arrays.hashCode(new Object[]{externalOrderId});
    return h;
  }

  /**
   * Prints the immutable value {@code GroupOrder} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GroupOrder");
    helper.omitNullValues();
    helper.add("orderSequence", this.orderSequence);
    helper.add("externalOrderId", this.externalOrderId);
    return helper.toString();
  }

  /**
   * Holds the attribute values passed to the {@link ImmutableGroupOrder} constructor.
   */
  @Generated(from = "GroupOrder", generator = "Immutables")
  public static final class GroupOrderBuilder {
    public String orderSequence;
    public String externalOrderId;
  }
}

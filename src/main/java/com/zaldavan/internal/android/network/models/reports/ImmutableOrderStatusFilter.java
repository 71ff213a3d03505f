package com.zaldavan.internal.android.network.models.reports;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

/**
 * Immutable implementation of {@link OrderStatusFilter}.
 */
@Generated(from = "OrderStatusFilter", generator = "Immutables")
public final class ImmutableOrderStatusFilter implements OrderStatusFilter {
  public final FilterList includeOrderStatus;

  public ImmutableOrderStatusFilter(Builder builder) {
    this.includeOrderStatus = builder.includeOrderStatus;
  }

  /**
   * @return The value of the {@code includeOrderStatus} attribute
   */
  @Override
  public FilterList getIncludeOrderStatus() {
    return includeOrderStatus;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOrderStatusFilter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrderStatusFilter
        && equalTo((ImmutableOrderStatusFilter) another);
  }

  private boolean equalTo(ImmutableOrderStatusFilter another) {
    return includeOrderStatus.equals(another.includeOrderStatus);
  }

  /**
   * Computes a hash code from attributes: {@code includeOrderStatus}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + includeOrderStatus.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OrderStatusFilter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("OrderStatusFilter");
    helper.omitNullValues();
    helper.add("includeOrderStatus", includeOrderStatus);
    return helper.toString();
  }

  /**
   * Holds the attribute values used to construct {@link ImmutableOrderStatusFilter} instances.
   */
  @Generated(from = "OrderStatusFilter", generator = "Immutables")
  public static final class Builder {
    public FilterList includeOrderStatus;
    // Bits of the required attributes that are not yet set
    public long initBits = 0x1L;
  }
}

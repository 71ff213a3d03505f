package com.zaldavan.internal.android.network.models;

/** The value type that {@link ImmutableOrderAddress} implements: the accessors it overrides. */
public interface OrderAddress {
  String getName();
  Double getDoubleValue();
  Boolean getBooleanValue();
  Long getLongValue();
  OrderList getScope();
}

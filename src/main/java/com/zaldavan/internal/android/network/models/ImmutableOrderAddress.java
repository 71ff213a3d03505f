package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

/** An immutable implementation of {@link OrderAddress}. */
@Generated(from = "ConfigValue", generator = "Immutables")
public final class ImmutableOrderAddress implements OrderAddress {
  public final String stringValue;
  public final Boolean boolValue;
  public final Long int64Value;
  public final Double doubleValue;
  public final OrderList stringListValue;

  public ImmutableOrderAddress(Builder builder) {
    this.stringValue = builder.stringValue;
    this.boolValue = builder.boolValue;
    this.int64Value = builder.int64Value;
    this.doubleValue = builder.doubleValue;
    this.stringListValue = builder.stringListValue;
  }

  @Override
  public final String getName() {
    return stringValue;
  }

  @Override
  public final Double getDoubleValue() {
    return doubleValue;
  }

  @Override
  public final Boolean getBooleanValue() {
    return boolValue;
  }

  @Override
  public final Long getLongValue() {
    return int64Value;
  }

  @Override
  public final OrderList getScope() {
    return stringListValue;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOrderAddress} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrderAddress
        && equalTo((ImmutableOrderAddress) another);
  }

  private boolean equalTo(ImmutableOrderAddress another) {
    return Objects.equals(stringValue, another.stringValue)
        && Objects.equals(boolValue, another.boolValue)
        && Objects.equals(int64Value, another.int64Value)
        && Objects.equals(doubleValue, another.doubleValue)
        && Objects.equals(stringListValue, another.stringListValue);
  }

  /**
   * Computes a hash code from attributes: {@code stringValue}, {@code boolValue}, {@code int64Value}, {@code doubleValue}, {@code stringListValue}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = java.util.Arrays.hashCode(new Object[]{stringValue}) + 172192 + 5381;
    h = java.util.Arrays.hashCode(new Object[]{boolValue}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{int64Value}) + (h << 5) + h;
    h = java.util.Arrays.hashCode(new Object[]{doubleValue}) + (h << 5) + h;
    return java.util.Arrays.hashCode(new Object[]{stringListValue}) + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code ConfigValue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ConfigValue");
    helper.omitNullValues();
    helper.add("stringValue", stringValue);
    helper.add("boolValue", boolValue);
    helper.add("int64Value", int64Value);
    helper.add("doubleValue", doubleValue);
    helper.add("stringListValue", stringListValue);
    return helper.toString();
  }

  /** A builder for {@link ImmutableOrderAddress}. */
  @Generated(from = "ConfigValue", generator = "Immutables")
  public static final class Builder {
    public String stringValue;
    public Boolean boolValue;
    public Long int64Value;
    public Double doubleValue;
    public OrderList stringListValue;
  }
}

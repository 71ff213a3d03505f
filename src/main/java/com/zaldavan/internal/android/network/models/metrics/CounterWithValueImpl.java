package com.zaldavan.internal.android.network.models.metrics;


import com.google.common.collect.ImmutableMap;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link CounterWithValue}.
 */
@Generated(from = "CounterWithValue", generator = "Immutables")
@SuppressWarnings({"all"})
public final class CounterWithValueImpl implements CounterWithValue {
  public final String name;
  public final ImmutableMap<String, String> labels;
  public final int value;

  public CounterWithValueImpl(CounterWithValueImpl.Builder builder) {
    this.name = builder.name;
    this.labels = builder.labels.buildOrThrow();
    this.value = builder.value;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public final String name() {
    return name;
  }

  /**
   * @return The value of the {@code labels} attribute
   */
  @Override
  public final ImmutableMap<String, String> labels() {
    return labels;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public final int value() {
    return value;
  }

  /**
   * This instance is equal to all instances of {@code CounterWithValueImpl} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code other} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof CounterWithValueImpl
        && equalTo((CounterWithValueImpl) another);
  }

  private boolean equalTo(CounterWithValueImpl another) {
    return name.equals(another.name)
        && labels.equals(another.labels)
        && value == another.value;
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code labels}, {@code value}.
   * The seed is 5381; 172192 is 5381 << 5.
   *
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = name.hashCode() + 172192 + 5381;
    h += (h << 5) + labels.hashCode();
    h += (h << 5) + value;
    return h;
  }

  /**
   * Prints the immutable value {@code CounterWithValue} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CounterWithValue");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("labels", labels);
    helper.add("value", value);
    return helper.toString();
  }

  /**
   * Attribute values for a new {@link CounterWithValueImpl CounterWithValueImpl}.
   * {@code initBits} has bit 0x1 set while {@code name} is missing and bit 0x2 while {@code value} is missing.
   */
  @Generated(from = "CounterWithValue", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3L;

    public String name;
    public int value;
    public final ImmutableMap.Builder<String, String> labels = ImmutableMap.builder();
  }
}

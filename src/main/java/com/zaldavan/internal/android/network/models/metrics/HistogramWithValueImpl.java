package com.zaldavan.internal.android.network.models.metrics;


import com.google.common.collect.ImmutableMap;

import com.google.common.base.MoreObjects;

import java.util.Arrays;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link HistogramWithValue}.
 */
@Generated(from = "HistogramWithValue", generator = "Immutables")
@SuppressWarnings({"all"})
public final class HistogramWithValueImpl implements HistogramWithValue {
  public final String name;
  public final ImmutableMap<String, String> labels;
  public final int[] counts;

  public HistogramWithValueImpl(HistogramWithValueImpl.Builder builder) {
    this.name = builder.name;
    this.labels = builder.labels.buildOrThrow();
    this.counts = builder.counts;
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
   * @return A cloned {@code counts} array
   */
  @Override
  public final int[] counts() {
    return counts.clone();
  }

  /**
   * This instance is equal to all instances of {@code HistogramWithValueImpl} that have equal attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code other} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof HistogramWithValueImpl
        && equalTo((HistogramWithValueImpl) another);
  }

  private boolean equalTo(HistogramWithValueImpl another) {
    return name.equals(another.name)
        && labels.equals(another.labels)
        && Arrays.equals(counts, another.counts);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code labels}, {@code counts}.
   * The seed is 5381; 172192 is 5381 << 5.
   *
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = name.hashCode() + 172192 + 5381;
    h += (h << 5) + labels.hashCode();
    h += (h << 5) + Arrays.hashCode(counts);
    return h;
  }

  /**
   * Prints the immutable value {@code HistogramWithValue} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("HistogramWithValue");
    helper.omitNullValues();
    helper.add("name", name);
    helper.add("labels", labels);
    helper.add("counts", Arrays.toString(counts));
    return helper.toString();
  }

  /**
   * Attribute values for a new {@link HistogramWithValueImpl HistogramWithValueImpl}.
   * {@code initBits} has bit 0x1 set while {@code name} is missing and bit 0x2 while {@code counts} is missing.
   */
  @Generated(from = "HistogramWithValue", generator = "Immutables")
  public static final class Builder {
    public long initBits = 0x3L;

    public String name;
    public int[] counts;
    public final ImmutableMap.Builder<String, String> labels = ImmutableMap.builder();
  }
}

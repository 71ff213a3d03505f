package com.zaldavan.internal.android.network.models;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link SimpleValue} (Immutables, copy off, all parameters).
 */
@Generated(from = "SimpleValue", generator = "Immutables")
public final class ImmutableSimpleValue implements SimpleValue {
  public final String value;

  public ImmutableSimpleValue(String value) {
    this.value = Objects.requireNonNull(value, "value");
  }

  public static ImmutableSimpleValue of(String value) {
    return new ImmutableSimpleValue(value);
  }

  @Override
  public final String getValue() {
    return value;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    return another instanceof ImmutableSimpleValue && value.equals(((ImmutableSimpleValue) another).value);
  }

  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + value.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "SimpleValue{value=" + value + "}";
  }
}

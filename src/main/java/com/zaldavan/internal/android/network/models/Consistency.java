package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

/** An immutable implementation of {@link ValueHolder}. */
@Generated(from = "ContextValue", generator = "Immutables")
public final class Consistency implements ContextValue {
  public final String stringValue;

  public Consistency(Consistency.Builder builder) {
    this.stringValue = builder.stringValue;
  }

  @Override
  public final String getValue() {
    return stringValue;
  }

  /** A builder for {@link Consistency}. */
  @Generated(from = "ContextValue", generator = "Immutables")
  public static final class Builder {
    public String stringValue;
    public long initBits = 0x1;
  }

  /**
   * This instance is equal to all instances of {@code Consistency} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof Consistency
        && equalTo((Consistency) another);
  }

  private boolean equalTo(Consistency another) {
    return stringValue.equals(another.stringValue);
  }

  /**
   * Computes a hash code from attributes: {@code stringValue}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    return stringValue.hashCode() + 172192 + 5381;
  }

  /**
   * Prints the immutable value {@code ContextValue} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("ContextValue");
    helper.omitNullValues();
    helper.add("stringValue", stringValue);
    return helper.toString();
  }
}

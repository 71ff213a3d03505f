package com.zaldavan.internal.android.network.models.print;

import com.google.common.base.MoreObjects;
import org.immutables.value.Generated;

@Generated(from = "RenderingError", generator = "Immutables")
public final class RenderingError extends PrintOptions {
  public final String message;

  public RenderingError(Builder builder) {
    this.message = builder.message == null ? "" : builder.message;
  }

  @Override
  public String getLabel() {
    return message;
  }

  /**
   * This instance is equal to all instances of {@code RenderingError} that have equal attribute
   * values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof RenderingError && message.equals(((RenderingError) another).message);
  }

  /**
   * Computes a hash code from attributes: {@code message}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // 172192 is the seed 5381 shifted left by 5
    return message.hashCode() + 172192 + 5381;
  }

  /**
   * Prints the immutable value {@code RenderingError} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("RenderingError");
    helper.omitNullValues();
    helper.add("message", message);
    return helper.toString();
  }

  @Generated(from = "RenderingError", generator = "Immutables")
  public static final class Builder {
    public String message;
  }
}

package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

/** An immutable implementation of {@link OrderItemDetail}. */
@Generated(from = "CheckPasswordStrengthRequest", generator = "Immutables")
public final class ImmutableOrderItemDetail implements NameHolder {
  public final String password;

  public ImmutableOrderItemDetail(Builder builder) {
    this.password = builder.password;
  }

  @Override
  public final String getValue() {
    return password;
  }

  /** A builder for {@link ImmutableOrderItemDetail}. */
  @Generated(from = "CheckPasswordStrengthRequest", generator = "Immutables")
  public static final class Builder {
    public String password;
    public long initBits = 0x1;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOrderItemDetail} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOrderItemDetail
        && equalTo((ImmutableOrderItemDetail) another);
  }

  private boolean equalTo(ImmutableOrderItemDetail another) {
    return password.equals(another.password);
  }

  /**
   * Computes a hash code from attributes: {@code password}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    return password.hashCode() + 172192 + 5381;
  }

  /**
   * Prints the immutable value {@code CheckPasswordStrengthRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("CheckPasswordStrengthRequest");
    helper.omitNullValues();
    helper.add("password", password);
    return helper.toString();
  }
}

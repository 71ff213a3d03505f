package com.zaldavan.internal.android.network.models.onboarding;

import com.google.common.base.MoreObjects;

import org.immutables.value.Generated;

@Generated(from = "TokenValue", generator = "Immutables")
public final class TokenValue implements RedactedCredentials {
  public final String key;
  public final String value;

  public TokenValue(TokenValueBuilder builder) {
    this.key = builder.key;
    this.value = builder.value;
  }

  /**
   * @return The value of the {@code key} attribute
   */
  @Override
  public String getSecret() {
    return key;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @Override
  public String value() {
    return value;
  }

  /**
   * This instance is equal to all instances of {@code TokenValue} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof TokenValue
        && equalTo((TokenValue) another);
  }

  private boolean equalTo(TokenValue another) {
    return key.equals(another.key)
        && value.equals(another.value);
  }

  /**
   * Computes a hash code from attributes: {@code key}, {@code value}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + key.hashCode();
    h += (h << 5) + value.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TokenValue} without its attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("TokenValue");
    helper.omitNullValues();
    return helper.toString();
  }

  /**
   * Holds the attribute values from which a {@link TokenValue TokenValue} is created.
   * <p><em>{@code TokenValueBuilder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TokenValue", generator = "Immutables")
  public static final class TokenValueBuilder {
    // one bit per required attribute that has not been set yet
    public long initBits = 0x3L;

    public String key;
    public String value;
  }
}

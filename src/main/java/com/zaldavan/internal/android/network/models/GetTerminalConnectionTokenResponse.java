package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

@Generated(
    from = "GetTerminalConnectionTokenResponse",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class GetTerminalConnectionTokenResponse
    implements com.zaldavan.internal.android.network.models.Token {
  public final String secret;

  public GetTerminalConnectionTokenResponse(GetTerminalConnectionTokenResponseBuilder builder) {
    this.secret = builder.secret;
  }

  @Override
  public String getValue() {
    return secret;
  }

  /**
   * This instance is equal to all instances of {@code GetTerminalConnectionTokenResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof GetTerminalConnectionTokenResponse
        && equalTo(0, (GetTerminalConnectionTokenResponse) another);
  }

  private boolean equalTo(int synthetic, GetTerminalConnectionTokenResponse another) {
    return secret.equals(another.secret);
  }

  /**
   * Computes a hash code from attributes: {@code secret}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    return 5381 + (5381 << 5) + secret.hashCode();
  }

  /**
   * Prints the immutable value {@code GetTerminalConnectionTokenResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("GetTerminalConnectionTokenResponse");
    helper.omitNullValues();
    helper.add("secret", secret);
    return helper.toString();
  }

  @Generated(
      from = "GetTerminalConnectionTokenResponse",
      generator = "Immutables")
  public static final class GetTerminalConnectionTokenResponseBuilder {
    public String secret;
    public long initBits = 0x1L;
  }
}

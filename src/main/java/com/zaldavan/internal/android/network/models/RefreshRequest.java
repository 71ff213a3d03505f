package com.zaldavan.internal.android.network.models;

import java.util.Objects;
import org.immutables.value.Generated;

@Generated(
    from = "RefreshRequest",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class RefreshRequest implements TokenHolder {
  public final String refreshToken;

  public RefreshRequest(String refreshToken) {
    Objects.requireNonNull(refreshToken, "refreshToken");
    this.refreshToken = refreshToken;
  }

  public RefreshRequest(Builder builder) {
    this.refreshToken = builder.refreshToken;
  }

  @Override
  public String getToken() {
    return refreshToken;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof RefreshRequest
        && refreshToken.equals(((RefreshRequest) another).refreshToken);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + refreshToken.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RefreshRequest}; the redacted token is left out.
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("RefreshRequest");
    helper.omitNullValues();
    return helper.toString();
  }

  @Generated(
      from = "RefreshRequest",
      generator = "Immutables")
  public static final class Builder {
    public String refreshToken;
    public long initBits = 0x1L;
  }
}

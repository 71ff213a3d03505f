package com.zaldavan.internal.android.network.models;

import java.util.Objects;
import org.immutables.value.Generated;

@Generated(
    from = "RefreshResponse",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class RefreshResponse implements AuthTokens {
  public final String accessToken;
  public final String refreshToken;

  public RefreshResponse(String refreshToken, String accessToken) {
    Objects.requireNonNull(refreshToken, "refreshToken");
    this.refreshToken = refreshToken;
    Objects.requireNonNull(accessToken, "accessToken");
    this.accessToken = accessToken;
  }

  public RefreshResponse(Builder builder) {
    this.accessToken = builder.accessToken;
    this.refreshToken = builder.refreshToken;
  }

  @Override
  public String getRefreshToken() {
    return refreshToken;
  }

  @Override
  public String getAccessToken() {
    return accessToken;
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof RefreshResponse)) return false;
    RefreshResponse other = (RefreshResponse) another;
    return refreshToken.equals(other.refreshToken) && accessToken.equals(other.accessToken);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + refreshToken.hashCode();
    h += (h << 5) + accessToken.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RefreshResponse}; the redacted tokens are left out.
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("RefreshResponse");
    helper.omitNullValues();
    return helper.toString();
  }

  @Generated(
      from = "RefreshResponse",
      generator = "Immutables")
  public static final class Builder {
    public String accessToken;
    public String refreshToken;
    public long initBits = 0x3L;
  }
}

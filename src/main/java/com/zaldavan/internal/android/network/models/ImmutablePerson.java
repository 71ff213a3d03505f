package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

/** An immutable implementation of {@link Person}. */
@Generated(from = "RefreshResponse", generator = "Immutables")
public final class ImmutablePerson implements AuthTokens {
  public final String accessToken;
  public final String refreshToken;

  public ImmutablePerson(ImmutablePerson.Builder builder) {
    this.accessToken = builder.accessToken;
    this.refreshToken = builder.refreshToken;
  }

  @Override
  public final String getRefreshToken() {
    return refreshToken;
  }

  @Override
  public final String getAccessToken() {
    return accessToken;
  }

  /** A builder for {@link ImmutablePerson}. */
  @Generated(from = "RefreshResponse", generator = "Immutables")
  public static final class Builder {
    public String accessToken;
    public String refreshToken;
    public long initBits = 0x3;
  }

  /**
   * This instance is equal to all instances of {@code ImmutablePerson} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutablePerson
        && equalTo((ImmutablePerson) another);
  }

  private boolean equalTo(ImmutablePerson another) {
    return accessToken.equals(another.accessToken)
        && refreshToken.equals(another.refreshToken);
  }

  /**
   * Computes a hash code from attributes: {@code accessToken}, {@code refreshToken}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = accessToken.hashCode() + 172192 + 5381;
    return refreshToken.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code RefreshResponse}; the tokens are not included.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("RefreshResponse");
    helper.omitNullValues();
    return helper.toString();
  }
}

package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;
import java.util.Objects;

/** An immutable implementation of {@link TokenHolder}. */
@Generated(from = "RefreshRequest", generator = "Immutables")
public final class EntityFamily implements TokenHolder {
  public final String refreshToken;

  public EntityFamily(String refreshToken) {
    Objects.requireNonNull(refreshToken, "refreshToken");
    this.refreshToken = refreshToken;
  }

  public EntityFamily(EntityFamily.Builder builder) {
    this.refreshToken = builder.refreshToken;
  }

  @Override
  public final String getToken() {
    return refreshToken;
  }

  /** A builder for {@link EntityFamily}. */
  @Generated(from = "RefreshRequest", generator = "Immutables")
  public static final class Builder {
    public String refreshToken;
    public long initBits = 0x1;
  }

  /**
   * This instance is equal to all instances of {@code EntityFamily} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof EntityFamily
        && equalTo((EntityFamily) another);
  }

  private boolean equalTo(EntityFamily another) {
    return refreshToken.equals(another.refreshToken);
  }

  /**
   * Computes a hash code from attributes: {@code refreshToken}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    return refreshToken.hashCode() + 172192 + 5381;
  }

  /**
   * Prints the immutable value {@code RefreshRequest}; the token is not included.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("RefreshRequest");
    helper.omitNullValues();
    return helper.toString();
  }
}

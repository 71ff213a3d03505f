package com.zaldavan.internal.android.network.models;

import java.util.Objects;
import org.immutables.value.Generated;

@Generated(
    from = "SignInResponse",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class SignInResponse
    implements com.zaldavan.internal.android.network.models.AuthSession {
  public final AccountCredentials user;
  public final String accessToken;
  public final String refreshToken;

  public SignInResponse(SignInResponseBuilder builder) {
    this.user = builder.user;
    this.accessToken = builder.accessToken;
    this.refreshToken = builder.refreshToken;
  }

  @Override
  public AccountCredentials getUser() {
    return user;
  }

  @Override
  public String getToken() {
    return accessToken;
  }

  @Override
  public String getRefreshToken() {
    return refreshToken;
  }

  /**
   * This instance is equal to all instances of {@code SignInResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof SignInResponse
        && equalTo(0, (SignInResponse) another);
  }

  private boolean equalTo(int synthetic, SignInResponse another) {
    return user.equals(another.user)
        && Objects.equals(accessToken, another.accessToken)
        && Objects.equals(refreshToken, another.refreshToken);
  }

  /**
   * Computes a hash code from attributes: {@code user}, {@code accessToken}, {@code refreshToken}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + user.hashCode();
    h += (h << 5) + Objects.hash(accessToken);
    h += (h << 5) + Objects.hash(refreshToken);
    return h;
  }

  /**
   * Prints the immutable value {@code SignInResponse} with its user; the tokens are left out.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("SignInResponse");
    helper.omitNullValues();
    helper.add("user", user);
    return helper.toString();
  }

  @Generated(
      from = "SignInResponse",
      generator = "Immutables")
  public static final class SignInResponseBuilder {
    public AccountCredentials user;
    public String accessToken;
    public String refreshToken;
    public long initBits = 0x1L;
  }
}

package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(
    from = "SignInRequest",
    generator = "Immutables")
@SuppressWarnings({"all"})
public final class SignInRequest implements com.zaldavan.internal.android.network.models.SecretPair {
  public final String email;
  public final String password;

  public SignInRequest(String email, String password) {
    Objects.requireNonNull(email, "email");
    this.email = email;
    Objects.requireNonNull(password, "password");
    this.password = password;
  }

  public SignInRequest(SignInRequestBuilder builder) {
    this.email = builder.email;
    this.password = builder.password;
  }

  @Override
  public String getFirst() {
    return email;
  }

  @Override
  public String getSecond() {
    return password;
  }

  /**
   * This instance is equal to all instances of {@code SignInRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof SignInRequest
        && equalTo(0, (SignInRequest) another);
  }

  private boolean equalTo(int synthetic, SignInRequest another) {
    return email.equals(another.email)
        && password.equals(another.password);
  }

  /**
   * Computes a hash code from attributes: {@code email}, {@code password}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + email.hashCode();
    h += (h << 5) + password.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SignInRequest}; its attribute values are left out.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("SignInRequest");
    helper.omitNullValues();
    return helper.toString();
  }

  @Generated(
      from = "SignInRequest",
      generator = "Immutables")
  public static final class SignInRequestBuilder {
    public String email;
    public String password;
    public long initBits = 0x3L;
  }
}

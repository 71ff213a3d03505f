package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import com.google.common.base.MoreObjects;

@Generated(from = "PasswordResetRequest", generator = "Immutables")
public final class PasswordResetRequest implements DeviceCredentials {
  public final String email;
  public final String locale;
  public final String companyBrand;

  public PasswordResetRequest(PasswordResetRequestBuilder builder) {
    this.email = builder.email;
    this.locale = builder.locale;
    this.companyBrand = builder.companyBrand;
  }

  /**
   * @return The value of the {@code email} attribute
   */
  @Override
  public String getAccessToken() {
    return email;
  }

  /**
   * @return The value of the {@code companyBrand} attribute
   */
  @Override
  public String getDeviceId() {
    return companyBrand;
  }

  /**
   * @return The value of the {@code locale} attribute
   */
  @Override
  public String getSecret() {
    return locale;
  }

  /**
   * This instance is equal to all instances of {@code PasswordResetRequest} that have equal
   * attribute values.
   *
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof PasswordResetRequest
        && equalTo((PasswordResetRequest) another);
  }

  private boolean equalTo(PasswordResetRequest another) {
    return email.equals(another.email)
        && locale.equals(another.locale)
        && companyBrand.equals(another.companyBrand);
  }

  /**
   * Computes a hash code from attributes: {@code email}, {@code locale}, {@code companyBrand}.
   *
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = email.hashCode() + 172192 + 5381;
    h = locale.hashCode() + (h << 5) + h;
    return companyBrand.hashCode() + (h << 5) + h;
  }

  /**
   * Prints the immutable value {@code PasswordResetRequest} with attribute values.
   *
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    MoreObjects.ToStringHelper printer = MoreObjects.toStringHelper("PasswordResetRequest");
    printer.omitNullValues();
    printer.add("email", email);
    printer.add("locale", locale);
    printer.add("companyBrand", companyBrand);
    return printer.toString();
  }

  /**
   * Holds the attribute values used to create a {@link PasswordResetRequest}.
   */
  @Generated(from = "PasswordResetRequest", generator = "Immutables")
  public static final class PasswordResetRequestBuilder {
    public String email;
    public String locale;
    public String companyBrand;
    public long initBits = 0x7L;
  }
}

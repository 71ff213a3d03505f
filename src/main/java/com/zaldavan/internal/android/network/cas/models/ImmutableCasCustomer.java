package com.zaldavan.internal.android.network.cas.models;

import com.google.common.base.MoreObjects;

import java.util.ArrayList;

import org.immutables.value.Generated;

@Generated(from = "CasCustomer", generator = "Immutables")
public final class ImmutableCasCustomer implements CasCustomer {

  public final String email;
  public final String phone;
  public final String phoneCode;
  public final String name;

  public ImmutableCasCustomer(Builder builder) {
    if (builder.email != null) {
      InitShim shim = this.initShim;
      shim.email = builder.email;
      shim.emailState = 1;
    }
    if (builder.name != null) {
      InitShim shim = this.initShim;
      shim.name = builder.name;
      shim.nameState = 1;
    }
    if (builder.phone != null) {
      InitShim shim = this.initShim;
      shim.phone = builder.phone;
      shim.phoneState = 1;
    }
    if (builder.phoneCode != null) {
      InitShim shim = this.initShim;
      shim.phoneCode = builder.phoneCode;
      shim.phoneCodeState = 1;
    }
    this.email = initShim.resolveEmail();
    this.name = initShim.resolveName();
    this.phone = initShim.resolvePhone();
    this.phoneCode = initShim.resolvePhoneCode();
    this.initShim = null;
  }

  public transient volatile InitShim initShim = new InitShim();

  @Generated(from = "CasCustomer", generator = "Immutables")
  public final class InitShim {
    public byte emailState = 0;
    public String email;

    public final String resolveEmail() {
      if (emailState == -1) throw new IllegalStateException(initErrorMessage());
      if (emailState == 0) {
        emailState = -1;
        // default of CasCustomer#getEmail
        email = "";
        emailState = 1;
      }
      return email;
    }

    public byte phoneState = 0;
    public String phone;

    public final String resolvePhone() {
      if (phoneState == -1) throw new IllegalStateException(initErrorMessage());
      if (phoneState == 0) {
        phoneState = -1;
        // default of CasCustomer#getPhone
        phone = "";
        phoneState = 1;
      }
      return phone;
    }

    public byte phoneCodeState = 0;
    public String phoneCode;

    public final String resolvePhoneCode() {
      if (phoneCodeState == -1) throw new IllegalStateException(initErrorMessage());
      if (phoneCodeState == 0) {
        phoneCodeState = -1;
        // default of CasCustomer#getPhoneCode
        phoneCode = "";
        phoneCodeState = 1;
      }
      return phoneCode;
    }

    public byte nameState = 0;
    public String name;

    public final String resolveName() {
      if (nameState == -1) throw new IllegalStateException(initErrorMessage());
      if (nameState == 0) {
        nameState = -1;
        // default of CasCustomer#name
        name = "";
        nameState = 1;
      }
      return name;
    }

    public final String initErrorMessage() {
      ArrayList<String> attributes = new ArrayList<>();
      if (emailState == -1) attributes.add("email");
      if (nameState == -1) attributes.add("name");
      if (phoneState == -1) attributes.add("phone");
      if (phoneCodeState == -1) attributes.add("phoneCode");
      return "Cannot build CasCustomer, attribute initializers form cycle " +
          attributes;
    }
  }

  /**
   * @return The computed-at-construction value of the {@code email} attribute
   */
  @Override
  public final String getEmail() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.resolveEmail()
        : this.email;
  }

  /**
   * @return The computed-at-construction value of the {@code phone} attribute
   */
  @Override
  public final String getPhone() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.resolvePhone()
        : this.phone;
  }

  /**
   * @return The computed-at-construction value of the {@code phoneCode} attribute
   */
  @Override
  public final String getPhoneCode() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.resolvePhoneCode()
        : this.phoneCode;
  }

  /**
   * @return The computed-at-construction value of the {@code name} attribute
   */
  @Override
  public final String name() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.resolveName()
        : this.name;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableCasCustomer} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableCasCustomer
        && equalTo((ImmutableCasCustomer) another);
  }

  private boolean equalTo(ImmutableCasCustomer another) {
    return email.equals(another.email)
        && name.equals(another.name)
        && phone.equals(another.phone)
        && phoneCode.equals(another.phoneCode);
  }

  /**
   * Computes a hash code from attributes: {@code email}, {@code name}, {@code phone}, {@code phoneCode}.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h += (h << 5) + email.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + phone.hashCode();
    h += (h << 5) + phoneCode.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CasCustomer}; its attributes are redacted.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    return MoreObjects.toStringHelper("CasCustomer")
        .omitNullValues()
        .toString();
  }

  /**
   * Attribute values for a new {@link ImmutableCasCustomer ImmutableCasCustomer}.
   */
  @Generated(from = "CasCustomer", generator = "Immutables")
  public static final class Builder {

    public String email;
    public String name;
    public String phone;
    public String phoneCode;
  }
}

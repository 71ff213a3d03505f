package com.zaldavan.internal.android.network.models;

import app.core.HashCombiner;
import org.immutables.value.Generated;

@Generated(from = "SignInBySmsCodeRequest", generator = "Immutables")
public final class SignInBySmsCodeRequest implements TextPair {
  public final String phoneNumber;
  public final String smsCode;

  public SignInBySmsCodeRequest(String phoneNumber, String smsCode) {
    n7.a_2.v(phoneNumber, "phoneNumber");
    this.phoneNumber = phoneNumber;
    n7.a_2.v(smsCode, "smsCode");
    this.smsCode = smsCode;
  }

  @Override
  public final String getPhoneNumber() {
    return phoneNumber;
  }

  @Override
  public final String getSmsCode() {
    return smsCode;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (another instanceof SignInBySmsCodeRequest) {
      SignInBySmsCodeRequest other = (SignInBySmsCodeRequest) another;
      return phoneNumber.equals(other.phoneNumber) && smsCode.equals(other.smsCode);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = HashCombiner.combine(phoneNumber, 172192, 5381);
    return HashCombiner.combine(smsCode, h << 5, h);
  }

  @Override
  public final String toString() {
    gw.k_2.a_2 helper = new gw.k_2.a_2("SignInBySmsCodeRequest");
    helper.d = true;
    helper.c(phoneNumber, "phoneNumber");
    helper.c(smsCode, "smsCode");
    return helper.toString();
  }

  public SignInBySmsCodeRequest(Builder builder) {
    phoneNumber = builder.phoneNumber;
    smsCode = builder.smsCode;
  }

  @Generated(from = "SignInBySmsCodeRequest", generator = "Immutables")
  public static final class Builder {
    public String phoneNumber;
    public String smsCode;
    public long initBits = 3L;
  }
}

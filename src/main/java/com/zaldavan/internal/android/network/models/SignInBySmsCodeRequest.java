package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "SignInBySmsCodeRequest", generator = "Immutables")
public final class SignInBySmsCodeRequest implements TextPair {
  public final String phoneNumber;
  public final String smsCode;

  public SignInBySmsCodeRequest(String phoneNumber, String smsCode) {
    Objects.requireNonNull(phoneNumber, "phoneNumber");
    this.phoneNumber = phoneNumber;
    Objects.requireNonNull(smsCode, "smsCode");
    this.smsCode = smsCode;
  }

  @Override
  public final String getFirst() {
    return phoneNumber;
  }

  @Override
  public final String getSecond() {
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
    int h = phoneNumber.hashCode() + 172192 + 5381;
    return smsCode.hashCode() + (h << 5) + h;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("SignInBySmsCodeRequest");
    helper.omitNullValues();
    helper.add("phoneNumber", phoneNumber);
    helper.add("smsCode", smsCode);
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

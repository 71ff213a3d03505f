package com.zaldavan.internal.android.network.models;

import app.core.HashCombiner;
import org.immutables.value.Generated;

@Generated(from = "SendSmsCodeRequest", generator = "Immutables")
public final class SendSmsCodeRequest implements ValueHolderText {
  public final String phoneNumber;

  public SendSmsCodeRequest(String phoneNumber) {
    n7.a_2.v(phoneNumber, "phoneNumber");
    this.phoneNumber = phoneNumber;
  }

  @Override
  public final String getPhoneNumber() {
    return phoneNumber;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (another instanceof SendSmsCodeRequest) {
      SendSmsCodeRequest other = (SendSmsCodeRequest) another;
      return phoneNumber.equals(other.phoneNumber);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return HashCombiner.combine(phoneNumber, 172192, 5381);
  }

  @Override
  public final String toString() {
    gw.k_2.a_2 helper = new gw.k_2.a_2("SendSmsCodeRequest");
    helper.d = true;
    helper.c(phoneNumber, "phoneNumber");
    return helper.toString();
  }

  public SendSmsCodeRequest(Builder builder) {
    phoneNumber = builder.phoneNumber;
  }

  @Generated(from = "SendSmsCodeRequest", generator = "Immutables")
  public static final class Builder {
    public String phoneNumber;
    public long initBits = 1L;
  }
}

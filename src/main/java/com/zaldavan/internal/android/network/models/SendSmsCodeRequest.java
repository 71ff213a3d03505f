package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "SendSmsCodeRequest", generator = "Immutables")
public final class SendSmsCodeRequest implements ValueHolderText {
  public final String phoneNumber;

  public SendSmsCodeRequest(String phoneNumber) {
    Objects.requireNonNull(phoneNumber, "phoneNumber");
    this.phoneNumber = phoneNumber;
  }

  @Override
  public final String getValue() {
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
    return phoneNumber.hashCode() + 172192 + 5381;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("SendSmsCodeRequest");
    helper.omitNullValues();
    helper.add("phoneNumber", phoneNumber);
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

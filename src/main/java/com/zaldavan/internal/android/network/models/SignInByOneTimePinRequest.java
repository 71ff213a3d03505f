package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

@Generated(from = "SignInByOneTimePinRequest", generator = "Immutables")
public final class SignInByOneTimePinRequest implements KeyValuePair {
  public final String deviceId;
  public final String pin;

  public SignInByOneTimePinRequest(Builder builder) {
    deviceId = builder.deviceId;
    pin = builder.pin;
  }

  @Override
  public final String getKey() {
    return deviceId;
  }

  @Override
  public final String getValue() {
    return pin;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (another instanceof SignInByOneTimePinRequest) {
      SignInByOneTimePinRequest other = (SignInByOneTimePinRequest) another;
      return deviceId.equals(other.deviceId) && pin.equals(other.pin);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = deviceId.hashCode() + 172192 + 5381;
    return pin.hashCode() + (h << 5) + h;
  }

  @Override
  public final String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("SignInByOneTimePinRequest");
    helper.omitNullValues();
    helper.add("deviceId", deviceId);
    helper.add("pin", pin);
    return helper.toString();
  }

  @Generated(from = "SignInByOneTimePinRequest", generator = "Immutables")
  public static final class Builder {
    public String deviceId;
    public String pin;
    public long initBits = 3L;
  }
}

package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "SignInByOneTimePinResponse", generator = "Immutables")
public final class SignInByOneTimePinResponse implements RedactedValue {
  public final String value;

  public SignInByOneTimePinResponse(Builder builder) {
    value = builder.value;
  }

  @Override
  public final String getValue() {
    return value;
  }

  @Override
  public final boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    if (another instanceof SignInByOneTimePinResponse) {
      SignInByOneTimePinResponse other = (SignInByOneTimePinResponse) another;
      return Objects.equals(value, other.value);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return java.util.Arrays.hashCode(new Object[] {value}) + 172192 + 5381;
  }

  @Override
  public final String toString() {
    // The value is redacted, so no attribute is printed.
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("SignInByOneTimePinResponse");
    helper.omitNullValues();
    return helper.toString();
  }

  @Generated(from = "SignInByOneTimePinResponse", generator = "Immutables")
  public static final class Builder {
    public String value;
  }
}

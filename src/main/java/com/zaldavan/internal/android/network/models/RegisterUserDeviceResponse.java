package com.zaldavan.internal.android.network.models;

import java.util.Arrays;
import java.util.Objects;
import org.immutables.value.Generated;

@Generated(from = "RegisterUserDeviceResponse", generator = "Immutables")
public final class RegisterUserDeviceResponse implements SlugHolder {
  public final String pin;

  public RegisterUserDeviceResponse(RegisterUserDeviceResponseBuilder builder) {
    this.pin = builder.pin;
  }

  /**
   * @return The value of the {@code pin} attribute
   */
  @Override
  public String getSlug() {
    return pin;
  }

  /**
   * This instance is equal to all instances of {@code RegisterUserDeviceResponse} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof RegisterUserDeviceResponse
        && equalTo((RegisterUserDeviceResponse) another);
  }

  private boolean equalTo(RegisterUserDeviceResponse another) {
    return Objects.equals(pin, another.pin);
  }

  /**
   * Computes a hash code from attributes: {@code pin}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Arrays.hashCode(new Object[] {pin});
    return h;
  }

  /**
   * Prints the immutable value {@code RegisterUserDeviceResponse} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("RegisterUserDeviceResponse");
    helper.omitNullValues();
    helper.add("pin", pin);
    return helper.toString();
  }


  @Generated(from = "RegisterUserDeviceResponse", generator = "Immutables")
  public static final class RegisterUserDeviceResponseBuilder {
    public String pin;
  }
}

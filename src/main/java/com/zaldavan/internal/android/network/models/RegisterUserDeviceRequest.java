package com.zaldavan.internal.android.network.models;

import org.immutables.value.Generated;

@Generated(from = "RegisterUserDeviceRequest", generator = "Immutables")
public final class RegisterUserDeviceRequest implements TokenPair {
  public final String accessToken;
  public final String deviceId;

  public RegisterUserDeviceRequest(RegisterUserDeviceRequestBuilder builder) {
    this.accessToken = builder.accessToken;
    this.deviceId = builder.deviceId;
  }

  /**
   * @return The value of the {@code accessToken} attribute
   */
  @Override
  public String getAccessToken() {
    return accessToken;
  }

  /**
   * @return The value of the {@code deviceId} attribute
   */
  @Override
  public String getRefreshToken() {
    return deviceId;
  }

  /**
   * This instance is equal to all instances of {@code RegisterUserDeviceRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof RegisterUserDeviceRequest
        && equalTo((RegisterUserDeviceRequest) another);
  }

  private boolean equalTo(RegisterUserDeviceRequest another) {
    return accessToken.equals(another.accessToken)
        && deviceId.equals(another.deviceId);
  }

  /**
   * Computes a hash code from attributes: {@code accessToken}, {@code deviceId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + accessToken.hashCode();
    h += (h << 5) + deviceId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RegisterUserDeviceRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("RegisterUserDeviceRequest");
    helper.omitNullValues();
    helper.add("accessToken", accessToken);
    helper.add("deviceId", deviceId);
    return helper.toString();
  }


  @Generated(from = "RegisterUserDeviceRequest", generator = "Immutables")
  public static final class RegisterUserDeviceRequestBuilder {
    public long initBits = 0x3L;

    public String accessToken;
    public String deviceId;
  }
}

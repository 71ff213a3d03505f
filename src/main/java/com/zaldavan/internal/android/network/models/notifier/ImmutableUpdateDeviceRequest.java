package com.zaldavan.internal.android.network.models.notifier;

import java.time.ZonedDateTime;

import org.immutables.value.Generated;

@Generated(from = "UpdateDeviceRequest", generator = "Immutables")
public final class ImmutableUpdateDeviceRequest implements UpdateDeviceRequest {

  public final String deviceId;
  public final ServiceApp2 app;
  public final String token;
  public final ZonedDateTime expiration;
  public final String userId;

  public ImmutableUpdateDeviceRequest(ImmutableUpdateDeviceRequest.UpdateDeviceRequestBuilder builder) {
    this.deviceId = builder.deviceId;
    this.app = builder.app;
    this.token = builder.token;
    this.expiration = builder.expiration;
    this.userId = builder.userId;
  }

  /**
   * The device ID.
   * @return deviceId device id.
   */
  @Override
  public String deviceId() {
    return deviceId;
  }

  /**
   * Push notification app.
   * @return app app.
   */
  @Override
  public ServiceApp2 app() {
    return app;
  }

  /**
   * The user ID.
   * @return userId userId.
   */
  @Override
  public String userId() {
    return userId;
  }

  /**
   * Device or push token.
   * @return token device token.
   */
  @Override
  public String token() {
    return token;
  }

  /**
   * The expiration time.
   * @return expiration expiration.
   */
  @Override
  public ZonedDateTime expiration() {
    return expiration;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableUpdateDeviceRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableUpdateDeviceRequest
        && equalTo(0, (ImmutableUpdateDeviceRequest) another);
  }

  private boolean equalTo(int synthetic, ImmutableUpdateDeviceRequest another) {
    return deviceId.equals(another.deviceId)
        && app.equals(another.app)
        && token.equals(another.token)
        && expiration.equals(another.expiration)
        && userId.equals(another.userId);
  }

  /**
   * Computes a hash code from attributes: {@code deviceId}, {@code app}, {@code token}, {@code expiration}, {@code userId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + deviceId.hashCode();
    h += (h << 5) + app.hashCode();
    h += (h << 5) + token.hashCode();
    h += (h << 5) + expiration.hashCode();
    h += (h << 5) + userId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateDeviceRequest} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("UpdateDeviceRequest");
    helper.omitNullValues();
    helper.add("deviceId", deviceId);
    helper.add("app", app);
    helper.add("token", token);
    helper.add("expiration", expiration);
    helper.add("userId", userId);
    return helper.toString();
  }

  @Generated(from = "UpdateDeviceRequest", generator = "Immutables")
  public static final class UpdateDeviceRequestBuilder {
    public static final long INIT_BIT_DEVICE_ID = 0x1L;
    public static final long INIT_BIT_APP = 0x2L;
    public static final long INIT_BIT_TOKEN = 0x4L;
    public static final long INIT_BIT_EXPIRATION = 0x8L;
    public static final long INIT_BIT_USER_ID = 0x10L;
    public long initBits = 0x1fL;

    public String deviceId;
    public ServiceApp2 app;
    public String token;
    public ZonedDateTime expiration;
    public String userId;
  }
}

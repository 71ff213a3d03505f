package com.zaldavan.android.internal.messaging;

import app.dispatch.DeviceToken;

import org.immutables.value.Generated;

/** Immutable implementation of {@link ServiceState.DeviceTokenRegistration}. */
@Generated(from = "ServiceState.DeviceTokenRegistration", generator = "Immutables")
public final class ImmutableDeviceTokenRegistration
    implements ServiceState.DeviceTokenRegistration {
  public final DeviceToken deviceToken;
  public final String uuid;

  public ImmutableDeviceTokenRegistration(DeviceToken deviceToken, String uuid) {
    if (deviceToken == null) {
      throw new NullPointerException("deviceToken");
    }
    this.deviceToken = deviceToken;
    if (uuid == null) {
      throw new NullPointerException("uuid");
    }
    this.uuid = uuid;
  }

  /** @return The value of the {@code deviceToken} attribute */
  @Override
  public DeviceToken getDeviceToken() {
    return deviceToken;
  }

  /** This instance is equal to all instances of {@code ImmutableDeviceTokenRegistration} that have equal attribute values. */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeviceTokenRegistration
        && equalTo(0, (ImmutableDeviceTokenRegistration) another);
  }

  private boolean equalTo(int synthetic, ImmutableDeviceTokenRegistration another) {
    return deviceToken.equals(another.deviceToken)
        && uuid.equals(another.uuid);
  }

  /**
   * Computes a hash code from attributes: {@code deviceToken}, {@code uuid}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + deviceToken.hashCode();
    h += (h << 5) + uuid.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceTokenRegistration} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeviceTokenRegistration{"
        + "deviceToken=" + deviceToken
        + ", uuid=" + uuid
        + "}";
  }
}

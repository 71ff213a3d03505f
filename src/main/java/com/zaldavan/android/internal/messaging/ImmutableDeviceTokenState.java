package com.zaldavan.android.internal.messaging;

import com.zaldavan.internal.android.network.models.AccountCredentials;

import java.util.Objects;

import org.immutables.value.Generated;

/** Immutable implementation of {@link MessagingManager.DeviceTokenState}. */
@Generated(from = "MessagingManager.DeviceTokenState", generator = "Immutables")
public final class ImmutableDeviceTokenState implements MessagingManager.DeviceTokenState {
  public final ServiceState.DeviceTokenRegistration registration;
  public final AccountCredentials user;
  public final String deviceId;

  public ImmutableDeviceTokenState(
      ServiceState.DeviceTokenRegistration registration, AccountCredentials user, String deviceId) {
    if (registration == null) {
      throw new NullPointerException("registration");
    }
    this.registration = registration;
    this.user = user;
    if (deviceId == null) {
      throw new NullPointerException("deviceId");
    }
    this.deviceId = deviceId;
  }

  /** @return The value of the {@code registration} attribute */
  @Override
  public ServiceState.DeviceTokenRegistration getRegistration() {
    return registration;
  }

  /** @return The value of the {@code user} attribute */
  @Override
  public AccountCredentials getUser() {
    return user;
  }

  /** @return The value of the {@code deviceId} attribute */
  @Override
  public String getDeviceId() {
    return deviceId;
  }

  /** This instance is equal to all instances of {@code ImmutableDeviceTokenState} that have equal attribute values. */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDeviceTokenState
        && equalTo(0, (ImmutableDeviceTokenState) another);
  }

  private boolean equalTo(int synthetic, ImmutableDeviceTokenState another) {
    return registration.equals(another.registration)
        && Objects.equals(user, another.user)
        && deviceId.equals(another.deviceId);
  }

  /**
   * Computes a hash code from attributes: {@code registration}, {@code user}, {@code deviceId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + registration.hashCode();
    h += (h << 5) + Objects.hashCode(user);
    h += (h << 5) + deviceId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceTokenState} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DeviceTokenState{"
        + "registration=" + registration
        + ", user=" + user
        + ", deviceId=" + deviceId
        + "}";
  }
}

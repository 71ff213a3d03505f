package com.zaldavan.internal.android.network.cas.models;


import org.immutables.value.Generated;

import com.google.common.base.MoreObjects;

@Generated(from = "DeviceToken", generator = "Immutables")
public final class ImmutableDeviceToken implements FcmRegistration {
  public final String app;
  public final String id;
  public final String serviceName;

  public ImmutableDeviceToken(ImmutableDeviceToken.Builder builder) {
    this.app = builder.app;
    this.id = builder.id;
    if (builder.serviceName != null) {
      this.serviceName = builder.serviceName;
    } else {
      this.serviceName = "SERVICE_FCM";
    }
  }

  /**
   * {@inheritDoc}
   * <p>
   * Return service name, which defaults to {@code SERVICE_FCM} if not provided.
   */
  @Override
  public final String service() {
    return serviceName;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Return app the token belongs to.
   */
  @Override
  public final String getInstanceId() {
    return app;
  }

  /**
   * {@inheritDoc}
   * <p>
   * Return the token.
   */
  @Override
  public final String getToken() {
    return id;
  }

  /**
   * Returns {@code true} if {@code another} is a {@code DeviceToken} with equal attribute values.
   * @param another an object to be compared with
   * @return {@code true} if this object is equal to {@code another} object
   */
  @Override
  public final boolean equals(Object another) {
    if (this == another) return true;
    if (!(another instanceof ImmutableDeviceToken)) return false;
    ImmutableDeviceToken o = (ImmutableDeviceToken) another;
    return true
      && app.equals(o.app)
      && id.equals(o.id)
      && serviceName.equals(o.serviceName);
  }

  /**
   * Returns hash code computed from all attributes.
   * @return hashCode value
   */
  @Override
  public final int hashCode() {
    int h = 5381;
    h = app.hashCode() + (h << 5) + h;
    h = id.hashCode() + (h << 5) + h;
    h = serviceName.hashCode() + (h << 5) + h;
    return h;
  }

  /**
   * Prints the immutable value {@code DeviceToken} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public final String toString() {
    MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper("DeviceToken");
    helper.omitNullValues();
    helper.add("app", app);
    helper.add("id", id);
    helper.add("service", serviceName);
    return helper.toString();
  }

  @Generated(from = "DeviceToken", generator = "Immutables")
  public static final class Builder {
    public String app;
    public String id;
    public String serviceName;
    public long initBits = 0x3L;
  }
}

package com.zaldavan.internal.android.network.models.notifier;

import org.immutables.value.Generated;
import java.util.Objects;

@Generated(from = "ServiceApp", generator = "Immutables")
public final class ImmutableServiceApp implements ServiceApp2 {

  /** Read by the Gson type adapter before it builds an instance. */
  public static final int INIT_MARKER;

  public final String appId;
  public final PushService service;

  static {
    INIT_MARKER = 0;
  }

  public ImmutableServiceApp(String appId, PushService service) {
    Objects.requireNonNull(appId, "appId");
    this.appId = appId;
    Objects.requireNonNull(service, "service");
    this.service = service;
  }

  public ImmutableServiceApp(ImmutableServiceApp.ServiceAppBuilder builder) {
    this.appId = builder.appId;
    PushService service = builder.service;
    if (service == null) {
      service = PushService.PUSH_SERVICE_UNKNOWN;
      Objects.requireNonNull(service, "service");
    }
    this.service = service;
  }

  /**
   * The app ID.
   * @return The value of the {@code appId} attribute
   */
  @Override
  public String appId() {
    return appId;
  }

  /**
   * The service used for pushing notifications to this app.
   * @return The value of the {@code service} attribute
   */
  @Override
  public PushService service() {
    return service;
  }

  /**
   * This instance is equal to all instances of {@code ImmutableServiceApp} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableServiceApp
        && equalTo(0, (ImmutableServiceApp) another);
  }

  private boolean equalTo(int synthetic, ImmutableServiceApp another) {
    return appId.equals(another.appId)
        && service.equals(another.service);
  }

  /**
   * Computes a hash code from attributes: {@code appId}, {@code service}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + appId.hashCode();
    h += (h << 5) + service.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ServiceApp} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    com.google.common.base.MoreObjects.ToStringHelper helper = com.google.common.base.MoreObjects.toStringHelper("ServiceApp");
    helper.omitNullValues();
    helper.add("appId", appId);
    helper.add("service", service);
    return helper.toString();
  }

  @Generated(from = "ServiceApp", generator = "Immutables")
  public static final class ServiceAppBuilder {
    public static final long INIT_BIT_APP_ID = 0x1L;
    public long initBits = 0x1L;

    public String appId;
    public PushService service;
  }
}

/*
 * Holds one provider's runtime state in two relays. The first is a started flag that begins false.
 * The second is a token registration that begins as an empty token tagged with the provider's
 * service and a fresh UUID. MessagingManager replaces the registration when new tokens arrive and
 * reads started in getDeviceInfo.
 */
package com.zaldavan.android.internal.messaging;

import com.zaldavan.internal.android.network.models.notifier.ImmutableServiceApp;

import app.dispatch.DeviceToken;
import app.dispatch.ImmutableDeviceToken;
import app.dispatch.MessagingProvider;

import com.jakewharton.rxrelay3.BehaviorRelay;

import java.util.UUID;

import org.immutables.value.Value;

/**
 * The state of a single push notification service: whether it is started and its current device
 * token registration.
 */
public final class ServiceState {

  public ServiceState(final MessagingProvider service) {
    this.service = service;
    // The empty app id and token string make DeviceTokenState.isReady false for this initial
    // value, although its service is the provider's and not unknown.
    final ImmutableDeviceToken deviceToken =
        new ImmutableDeviceToken(
            new ImmutableServiceApp("", service.getService()), "");
    final ImmutableDeviceTokenRegistration registration =
        new ImmutableDeviceTokenRegistration(deviceToken, UUID.randomUUID().toString());
    this.token = BehaviorRelay.createDefault(registration);
  }

  public final MessagingProvider service;
  public final BehaviorRelay<Boolean> started = BehaviorRelay.createDefault(false);
  public final BehaviorRelay<DeviceTokenRegistration> token;

  @Override
  public String toString() {
    return "[service = "
        + service.getService()
        + ", started = "
        + started.getValue()
        + ", token = "
        + token.getValue()
        + "]";
  }

  @Value.Immutable
  @Value.Style(allParameters = true)
  public interface DeviceTokenRegistration {
    DeviceToken getDeviceToken();
  }
}

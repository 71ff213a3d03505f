/*
 * Routes tokens and messages from a set of push providers and registers or deletes the device with
 * a backend API. Each provider gets a ServiceState, kept in a list sorted by service and in a map
 * keyed by service. handleNewToken uses that map to push a new registration into the matching
 * state's token relay. processMessage timestamps each message with the injected clock and
 * publishes it on messageSubject. registerDevice and deleteDevice wrap API calls whose errors are
 * swallowed, and they update registrationSubject only on success. getDeviceInfo reads that relay
 * back, gated on the service's started flag.
 */
package com.zaldavan.android.internal.messaging;

import android.content.Context;

import notifier.NotifierApi;

import auth.AccountStateObserver;

import com.zaldavan.android.internal.messaging.Message.MessagePriority;
import com.zaldavan.internal.android.network.models.AccountCredentials;
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2;
import com.zaldavan.internal.android.network.models.notifier.ServiceApp2.PushService;

import device.UniqueDeviceIdManager;

import app.dispatch.DeviceToken;
import app.dispatch.MessageHandler;
import app.dispatch.MessagingProvider;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import com.google.common.collect.ImmutableSet;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import app.network.UnifiedApiClient;

import org.immutables.value.Value;

import timber.log.Timber;

/**
 * The class that manages messages from multiple messaging services and facilitates their delivery
 * to the app.
 */
public final class MessagingManager {

  /** The object that represents all the data needed for the device token registration. */
  @Value.Immutable
  @Value.Style(allParameters = true)
  public interface DeviceTokenState {

    ServiceState.DeviceTokenRegistration getRegistration();

    AccountCredentials getUser();

    String getDeviceId();

    /**
     * True only when the token string and app id are both non-empty and the service is known.
     */
    default boolean isReady() {
      final DeviceToken token = getRegistration().getDeviceToken();
      return !token.token().isEmpty()
          && !token.app().appId().isEmpty()
          && token.app().service() != PushService.PUSH_SERVICE_UNKNOWN;
    }
  }

  public static final Duration ONE_DAY = Duration.ofDays(1);

  /**
   * The UUID is generated once at class load, so every use of this constant shares the same uuid.
   */
  public static final ImmutableDeviceTokenRegistration INITIAL_REGISTRATION =
      new ImmutableDeviceTokenRegistration(
          DeviceToken.EMPTY, UUID.randomUUID().toString());
  /**
   * The null user and empty device id make registerDevice return without calling the API for this
   * state.
   */
  public static final ImmutableDeviceTokenState INITIAL_STATE =
      new ImmutableDeviceTokenState(INITIAL_REGISTRATION, null, "");

  static {
    // The result is not used.
    Duration.ofDays(2L);
  }

  public final AtomicBoolean initialized = new AtomicBoolean(false);

  /** The subject that contains the currently registered device token. */
  public final BehaviorRelay<DeviceToken> registrationSubject =
      BehaviorRelay.createDefault(DeviceToken.EMPTY);

  /**
   * A publish relay does not replay, so subscribers only see messages that arrive after they
   * subscribe.
   */
  public final PublishRelay<Message> messageSubject = PublishRelay.create();
  public final PublishRelay<Long> deletionSubject = PublishRelay.create();

  public final Map<String, MessageHandler> handlersByType;
  public final UnifiedApiClient api;
  public final io.reactivex.rxjava3.core.Scheduler scheduler;
  public final Clock clock;
  public final UniqueDeviceIdManager backend;
  public final AccountStateObserver settings;
  public final Context context;

  public MessagingManager(
      ImmutableSet<MessageHandler> handlers,
      UnifiedApiClient api,
      UniqueDeviceIdManager backend,
      AccountStateObserver settings,
      ImmutableSet<MessagingProvider> providers,
      Context context,
      io.reactivex.rxjava3.core.Scheduler scheduler,
      Clock clock) {
    // Collectors.toMap throws IllegalStateException on duplicate keys, so two handlers with the
    // same message type make construction fail.
    handlersByType = handlers.stream().collect(Collectors.toMap(MessageHandler::getMessageType, handler -> handler));
    this.api = api;
    this.backend = backend;
    this.settings = settings;
    this.context = context;
    this.scheduler = scheduler;
    this.clock = clock;
    // The list must be assigned first because the map is built from it. A second provider for the
    // same service would make toMap throw.
    states =
        providers.stream()
            .map(ServiceState::new)
            .sorted(Comparator.comparing(state -> state.service.getService()))
            .collect(Collectors.toList());
    statesByService =
        states.stream().collect(Collectors.toMap(state -> state.service.getService(), state -> state));
  }

  public void processMessage(
      final String type,
      final Map<String, String> data,
      final MessagePriority priority,
      final PushService service) {
    // Timber applies the tag only to the next log call made on this thread.
    Timber.Forest tree = Timber.Forest;
    tree.tag("MessagingManager");
    tree.i(
        "processMessage: type = %s, priority = %s, data = %s, service = %s",
        type, priority, data, service);

    // Using the injected clock lets the timestamp be controlled where the clock is fixed.
    final Instant timestamp = Instant.now(clock);

    messageSubject.accept(
        new ImmutableMessage(type, data, priority, timestamp, service));
  }

  public void handleNewToken(final DeviceToken deviceToken) {
    Timber.Forest tree = Timber.Forest;
    tree.tag("MessagingManager");
    tree.d("%s enabled. New token is: %s", deviceToken.app().service(), deviceToken.token());
    final ServiceState state;
    // A token for a service with no bound provider is rejected before any state changes.
    if ((state = statesByService.get(deviceToken.app().service())) == null) {
      throw new IllegalArgumentException(
          "Received a token for a service that was not bound to this manager (service: "
              + deviceToken.app().service()
              + ")");
    }
    // A fresh uuid per call means the same token delivered twice yields two unequal registrations,
    // because equality includes uuid.
    final ImmutableDeviceTokenRegistration registration =
        new ImmutableDeviceTokenRegistration(deviceToken, UUID.randomUUID().toString());
    if (deviceToken.app().service() != state.service.getService()) {
      throw new IllegalArgumentException(
          "Reporting a token for a wrong service (token service = "
              + deviceToken.app().service()
              + ", delegate service = "
              + state.service.getService()
              + ")");
    }
    // The behavior relay keeps this as the latest registration for the service.
    state.token.accept(registration);
  }

  public io.reactivex.rxjava3.core.Completable registerDevice(final DeviceTokenState state) {
    // A missing user or device id gives a completable that completes at once with no API call.
    // isReady is not consulted here.
    if (state.getUser() == null || state.getDeviceId().isEmpty()) {
      return CompletableEmpty.INSTANCE;
    }
    final DeviceToken token = state.getRegistration().getDeviceToken();
    io.reactivex.rxjava3.core.Completable registration =
        api.registerNotifier(state.getDeviceId(), token.app().service(), token.app().appId()).doOnComplete(() -> registrationSubject.accept(state.getRegistration().getDeviceToken()));
    // The always-true predicate turns every error into completion, so a failure shows only as
    // registrationSubject staying unchanged.
    return registration.onErrorComplete(error -> true);
  }

  public io.reactivex.rxjava3.core.Completable deleteDevice(
      final ServiceApp2 deviceInfo, final String deviceId) {
    // With an empty device id nothing is sent and the relay is left as it was.
    if  (!deviceId.isEmpty()) {
      Timber.Forest tree = Timber.Forest;
      tree.tag("MessagingManager");
      tree.d(
          "Deleting device info in backend for %s",
          deviceInfo);
      io.reactivex.rxjava3.core.Completable deletion =
          api.deleteNotifierDevice(deviceId, deviceInfo.service(), deviceInfo.appId())
              .doOnComplete(() -> registrationSubject.accept(DeviceToken.EMPTY));
      return deletion.onErrorComplete(error -> true);
    } else {
      return CompletableEmpty.INSTANCE;
    }
  }

  public ServiceApp2 getDeviceInfo() {
    final DeviceToken registration = registrationSubject.getValue();
    final PushService service = registration.app().service();
    final ServiceState state = statesByService.get(service);
    // EMPTY is returned when the latest registered token has the unknown service or no bound
    // state. For example, an FCM token that registered successfully still yields EMPTY while that
    // state's started flag is false.
    if (registration.app().service() == PushService.PUSH_SERVICE_UNKNOWN || state == null) {
      return ServiceApp2.EMPTY;
    }
    return state.started.getValue() ? registration.app() : ServiceApp2.EMPTY;
  }

  public final Map<PushService, ServiceState> statesByService;
  public final List<ServiceState> states;
}

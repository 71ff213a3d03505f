/*
 * Builds DefaultOfflineForwardingManager instances for Dagger from twelve Providers that are
 * stored at construction. The static create wraps them in a factory. get() resolves eleven of them
 * and forwards the network-status Provider itself unresolved. newInstance then passes everything
 * to the manager constructor in the same order. The factory keeps no state beyond the Providers,
 * so each get() builds a new manager from whatever the Providers return at that moment.
 */
package com.stripe.offlinemode.forwarding;

import javax.inject.Provider;

import flow.Call;

import com.stripe.core.logging.HealthLogger;
import com.stripe.core.time.Clock;
import com.stripe.offlinemode.helpers.OfflineConfigHelper;
import com.stripe.offlinemode.log.OfflineForwardingTraceLogger;
import com.stripe.offlinemode.storage.OfflineRepository;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.EndToEndScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain;
import com.stripe.stripeterminal.external.callable.OfflineListener;
import com.stripe.stripeterminal.external.models.NetworkStatus;

import dagger.internal.Factory;

import dispatch.AppDispatchers;

public final class DefaultOfflineForwardingManager_Factory implements Factory<DefaultOfflineForwardingManager> {
  private final Provider<OfflineForwardingApiClient> apiClientProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  /**
   * Supplies a Call<Boolean>, which reaches the manager as its networkConnectivityFlow argument.
   * This factory resolves it once per get() and does nothing else with it.
   */
  private final Provider<Call<Boolean>> networkConnectivityFlowProvider;

  private final Provider<AppDispatchers> dispatcherProvider;

  private final Provider<OfflineListener> listenerProvider;

  /**
   * This is the only field that reaches the manager as a Provider rather than a resolved value.
   * get() never calls its get().
   */
  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider;

  private final Provider<OfflineConfigHelper> offlineConfigHelperProvider;

  private final Provider<Clock> clockProvider;

  /**
   * The end-to-end and discrete logger Providers differ only in their scope type arguments
   * (EndToEndScope versus DiscreteScope). The compiler therefore rejects passing one in the
   * other's position, even though the rest of the two signatures match.
   */
  private final Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, EndToEndScope, com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.EndToEndScope.Builder>> endToEndLoggerProvider;

  private final Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope.Builder>> discreteLoggerProvider;

  private final Provider<OfflineForwardingTraceLogger> traceLoggerProvider;

  /**
   * The constructor only assigns fields. It checks nothing for null and resolves no Provider, so
   * building the factory has no side effects on the dependencies.
   */
  public DefaultOfflineForwardingManager_Factory(Provider<OfflineForwardingApiClient> apiClientProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<Call<Boolean>> networkConnectivityFlowProvider,
      Provider<AppDispatchers> dispatcherProvider, Provider<OfflineListener> listenerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider, Provider<Clock> clockProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, EndToEndScope, com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.EndToEndScope.Builder>> endToEndLoggerProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope.Builder>> discreteLoggerProvider,
      Provider<OfflineForwardingTraceLogger> traceLoggerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.networkConnectivityFlowProvider = networkConnectivityFlowProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.listenerProvider = listenerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.offlineForwardingDelayCalculatorProvider = offlineForwardingDelayCalculatorProvider;
    this.offlineConfigHelperProvider = offlineConfigHelperProvider;
    this.clockProvider = clockProvider;
    this.endToEndLoggerProvider = endToEndLoggerProvider;
    this.discreteLoggerProvider = discreteLoggerProvider;
    this.traceLoggerProvider = traceLoggerProvider;
  }

  /**
   * Eleven Providers are resolved with get() on each call, but networkStatusProvider is passed as
   * is because newInstance declares a Provider<NetworkStatus> parameter. The manager therefore
   * holds the Provider, not a NetworkStatus value captured when get() ran. Adding .get() here
   * would not match the newInstance signature.
   */
  @Override
  public DefaultOfflineForwardingManager get() {
    return newInstance(apiClientProvider.get(), offlineRepositoryProvider.get(), networkConnectivityFlowProvider.get(), dispatcherProvider.get(), listenerProvider.get(), networkStatusProvider, offlineForwardingDelayCalculatorProvider.get(), offlineConfigHelperProvider.get(), clockProvider.get(), endToEndLoggerProvider.get(), discreteLoggerProvider.get(), traceLoggerProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a new factory
   * without resolving anything.
   */
  public static DefaultOfflineForwardingManager_Factory create(
      Provider<OfflineForwardingApiClient> apiClientProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<Call<Boolean>> networkConnectivityFlowProvider,
      Provider<AppDispatchers> dispatcherProvider, Provider<OfflineListener> listenerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider, Provider<Clock> clockProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, EndToEndScope, com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.EndToEndScope.Builder>> endToEndLoggerProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope.Builder>> discreteLoggerProvider,
      Provider<OfflineForwardingTraceLogger> traceLoggerProvider) {
    return new DefaultOfflineForwardingManager_Factory(apiClientProvider, offlineRepositoryProvider, networkConnectivityFlowProvider, dispatcherProvider, listenerProvider, networkStatusProvider, offlineForwardingDelayCalculatorProvider, offlineConfigHelperProvider, clockProvider, endToEndLoggerProvider, discreteLoggerProvider, traceLoggerProvider);
  }

  /**
   * Direct callers must pass resolved values for eleven dependencies but a Provider for
   * networkStatus. Arguments go positionally and unchecked to the manager constructor.
   */
  public static DefaultOfflineForwardingManager newInstance(
      OfflineForwardingApiClient apiClient, OfflineRepository offlineRepository,
      Call<Boolean> networkConnectivityFlow, AppDispatchers dispatcher,
      OfflineListener listener, Provider<NetworkStatus> networkStatus,
      OfflineForwardingDelayCalculator offlineForwardingDelayCalculator,
      OfflineConfigHelper offlineConfigHelper, Clock clock,
      HealthLogger<OfflineDomain, OfflineDomain.Builder, EndToEndScope, com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.EndToEndScope.Builder> endToEndLogger,
      HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope.Builder> discreteLogger,
      OfflineForwardingTraceLogger traceLogger) {
    return new DefaultOfflineForwardingManager(apiClient, offlineRepository, networkConnectivityFlow, dispatcher, listener, networkStatus, offlineForwardingDelayCalculator, offlineConfigHelper, clock, endToEndLogger, discreteLogger, traceLogger);
  }
}

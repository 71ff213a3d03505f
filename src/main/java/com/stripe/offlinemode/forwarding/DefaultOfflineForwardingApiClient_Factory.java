/*
 * Builds DefaultOfflineForwardingApiClient instances for Dagger from six Providers that are stored
 * when the factory is constructed. The static create wraps those Providers in a factory, and get()
 * resolves each one and passes the values to newInstance. newInstance calls the client constructor
 * directly, so code that already holds resolved values can skip the Providers. The factory keeps
 * no state besides the Providers, so each get() yields a new client.
 */
package com.stripe.offlinemode.forwarding;

import javax.inject.Provider;

import com.stripe.offlinemode.log.OfflineForwardingTraceLogger;
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.internal.common.LocationHandler;

import dagger.internal.Factory;

public final class DefaultOfflineForwardingApiClient_Factory implements Factory<DefaultOfflineForwardingApiClient> {
  /**
   * All six fields are final and are set once in the constructor. None is checked for null, so a
   * null Provider fails only when get() dereferences it.
   */
  private final Provider<OfflinePaymentService> offlinePaymentServiceProvider;

  private final Provider<OfflineConnectionService> offlineConnectionServiceProvider;

  private final Provider<ConnectionTokenProvider> connectionTokenProvider;

  private final Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider;

  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<OfflineForwardingTraceLogger> loggerProvider;

  public DefaultOfflineForwardingApiClient_Factory(
      Provider<OfflinePaymentService> offlinePaymentServiceProvider,
      Provider<OfflineConnectionService> offlineConnectionServiceProvider,
      Provider<ConnectionTokenProvider> connectionTokenProvider,
      Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<OfflineForwardingTraceLogger> loggerProvider) {
    this.offlinePaymentServiceProvider = offlinePaymentServiceProvider;
    this.offlineConnectionServiceProvider = offlineConnectionServiceProvider;
    this.connectionTokenProvider = connectionTokenProvider;
    this.offlineForwardingDelayCalculatorProvider = offlineForwardingDelayCalculatorProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call resolves all six Providers again, in constructor order. Whether the resolved
   * services are shared or newly built depends on each Provider's own binding, not on this
   * factory.
   */
  @Override
  public DefaultOfflineForwardingApiClient get() {
    return newInstance(offlinePaymentServiceProvider.get(), offlineConnectionServiceProvider.get(), connectionTokenProvider.get(), offlineForwardingDelayCalculatorProvider.get(), locationHandlerProvider.get(), loggerProvider.get());
  }

  /**
   * Takes the same arguments as the constructor and returns a new factory, so callers can obtain
   * one without using the constructor.
   */
  public static DefaultOfflineForwardingApiClient_Factory create(
      Provider<OfflinePaymentService> offlinePaymentServiceProvider,
      Provider<OfflineConnectionService> offlineConnectionServiceProvider,
      Provider<ConnectionTokenProvider> connectionTokenProvider,
      Provider<OfflineForwardingDelayCalculator> offlineForwardingDelayCalculatorProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<OfflineForwardingTraceLogger> loggerProvider) {
    return new DefaultOfflineForwardingApiClient_Factory(offlinePaymentServiceProvider, offlineConnectionServiceProvider, connectionTokenProvider, offlineForwardingDelayCalculatorProvider, locationHandlerProvider, loggerProvider);
  }

  /**
   * The arguments are positional and go straight to the client constructor in the same order. No
   * value is checked or copied here, so nulls pass through unchanged.
   */
  public static DefaultOfflineForwardingApiClient newInstance(
      OfflinePaymentService offlinePaymentService, OfflineConnectionService offlineConnectionService,
      ConnectionTokenProvider connectionTokenProvider,
      OfflineForwardingDelayCalculator offlineForwardingDelayCalculator,
      LocationHandler locationHandler, OfflineForwardingTraceLogger logger) {
    return new DefaultOfflineForwardingApiClient(offlinePaymentService, offlineConnectionService, connectionTokenProvider, offlineForwardingDelayCalculator, locationHandler, logger);
  }
}

/*
 * Builds DefaultOfflinePaymentService instances for Dagger from six Providers that are held since
 * construction. The static create wraps the Providers, and get() resolves all of them on every
 * call and forwards the values to newInstance. newInstance invokes the service constructor with
 * the same argument order. The factory keeps no other state, so each get() yields a new service.
 */
package com.stripe.offlinemode.forwarding;

import javax.inject.Provider;

import com.stripe.core.logging.HealthLogger;
import com.stripe.core.logging.TraceLogger;
import com.stripe.core.restclient.RestClient;
import com.stripe.offlinemode.helpers.OfflineConfigHelper;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.StageScope;

import dagger.internal.Factory;

import json.ImmutableEcdTask;

import http.HttpClient;

public final class DefaultOfflinePaymentService_Factory implements Factory<DefaultOfflinePaymentService> {
  /**
   * The field is named moshiProvider but is typed Provider<ImmutableEcdTask>. The name carries
   * through to the moshi parameter of newInstance.
   */
  private final Provider<ImmutableEcdTask> moshiProvider;

  private final Provider<HttpClient> clientProvider;

  /**
   * What this resolves is a RestClient.BaseUrlProvider object, not a URL. get() passes that object
   * to the service as is.
   */
  private final Provider<RestClient.BaseUrlProvider> baseUrlProvider;

  private final Provider<OfflineConfigHelper> offlineConfigHelperProvider;

  /**
   * This logger is typed with StageScope, which sets it apart from the end-to-end and discrete
   * loggers used elsewhere in the module.
   */
  private final Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, StageScope, com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.StageScope.Builder>> loggerProvider;

  private final Provider<TraceLogger> traceLoggerProvider;

  public DefaultOfflinePaymentService_Factory(Provider<ImmutableEcdTask> moshiProvider,
      Provider<HttpClient> clientProvider, Provider<RestClient.BaseUrlProvider> baseUrlProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, StageScope, com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.StageScope.Builder>> loggerProvider,
      Provider<TraceLogger> traceLoggerProvider) {
    this.moshiProvider = moshiProvider;
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.offlineConfigHelperProvider = offlineConfigHelperProvider;
    this.loggerProvider = loggerProvider;
    this.traceLoggerProvider = traceLoggerProvider;
  }

  /**
   * Every call resolves all six Providers in constructor order. Resolved values may be shared or
   * new, depending on the Providers' bindings.
   */
  @Override
  public DefaultOfflinePaymentService get() {
    return newInstance(moshiProvider.get(), clientProvider.get(), baseUrlProvider.get(), offlineConfigHelperProvider.get(), loggerProvider.get(), traceLoggerProvider.get());
  }

  public static DefaultOfflinePaymentService_Factory create(
      Provider<ImmutableEcdTask> moshiProvider, Provider<HttpClient> clientProvider,
      Provider<RestClient.BaseUrlProvider> baseUrlProvider,
      Provider<OfflineConfigHelper> offlineConfigHelperProvider,
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, StageScope, com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.StageScope.Builder>> loggerProvider,
      Provider<TraceLogger> traceLoggerProvider) {
    return new DefaultOfflinePaymentService_Factory(moshiProvider, clientProvider, baseUrlProvider, offlineConfigHelperProvider, loggerProvider, traceLoggerProvider);
  }

  /**
   * The arguments go unchecked and in the same order to the service constructor, so a null
   * argument passes through to it.
   */
  public static DefaultOfflinePaymentService newInstance(ImmutableEcdTask moshi,
      HttpClient client, RestClient.BaseUrlProvider baseUrlProvider,
      OfflineConfigHelper offlineConfigHelper,
      HealthLogger<OfflineDomain, OfflineDomain.Builder, StageScope, com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.StageScope.Builder> logger,
      TraceLogger traceLogger) {
    return new DefaultOfflinePaymentService(moshi, client, baseUrlProvider, offlineConfigHelper, logger, traceLogger);
  }
}

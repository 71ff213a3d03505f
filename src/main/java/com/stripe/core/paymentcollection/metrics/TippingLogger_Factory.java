/*
 * Builds TippingLogger objects for Dagger from a HealthLoggerBuilder and an EndToEndEventLogger,
 * each supplied through its own provider. get() resolves the pair and forwards it to newInstance,
 * which invokes the constructor. create() merely wraps the providers for later resolution.
 */
package com.stripe.core.paymentcollection.metrics;

import javax.inject.Provider;

import com.stripe.core.logging.HealthLoggerBuilder;

import dagger.internal.Factory;

public final class TippingLogger_Factory implements Factory<TippingLogger> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  private final Provider<EndToEndEventLogger> endToEndEventLoggerProvider;

  public TippingLogger_Factory(Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<EndToEndEventLogger> endToEndEventLoggerProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    this.endToEndEventLoggerProvider = endToEndEventLoggerProvider;
  }

  @Override
  public TippingLogger get() {
    // A new tipping logger is built on every call. The builder is fetched before the end-to-end
    // logger, and the providers' scoping decides whether those two objects are shared.
    return newInstance(healthLoggerBuilderProvider.get(), endToEndEventLoggerProvider.get());
  }

  public static TippingLogger_Factory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<EndToEndEventLogger> endToEndEventLoggerProvider) {
    return new TippingLogger_Factory(healthLoggerBuilderProvider, endToEndEventLoggerProvider);
  }

  public static TippingLogger newInstance(HealthLoggerBuilder healthLoggerBuilder,
      EndToEndEventLogger endToEndEventLogger) {
    return new TippingLogger(healthLoggerBuilder, endToEndEventLogger);
  }
}

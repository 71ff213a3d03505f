/*
 * Builds ManualEntryLogger objects for Dagger from a HealthLoggerBuilder and an
 * EndToEndEventLogger, each held behind a provider. get() resolves both and forwards them to
 * newInstance, which calls the constructor. create() wraps the providers without resolving them.
 */
package com.stripe.core.paymentcollection.metrics;

import javax.inject.Provider;

import com.stripe.core.logging.HealthLoggerBuilder;

import dagger.internal.Factory;

public final class ManualEntryLogger_Factory implements Factory<ManualEntryLogger> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  private final Provider<EndToEndEventLogger> endToEndEventLoggerProvider;

  public ManualEntryLogger_Factory(Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<EndToEndEventLogger> endToEndEventLoggerProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    this.endToEndEventLoggerProvider = endToEndEventLoggerProvider;
  }

  @Override
  public ManualEntryLogger get() {
    // The builder provider is queried first, then the end-to-end logger provider. Whether repeated
    // calls share one end-to-end logger depends on how that provider is scoped.
    return newInstance(healthLoggerBuilderProvider.get(), endToEndEventLoggerProvider.get());
  }

  public static ManualEntryLogger_Factory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<EndToEndEventLogger> endToEndEventLoggerProvider) {
    return new ManualEntryLogger_Factory(healthLoggerBuilderProvider, endToEndEventLoggerProvider);
  }

  public static ManualEntryLogger newInstance(HealthLoggerBuilder healthLoggerBuilder,
      EndToEndEventLogger endToEndEventLogger) {
    return new ManualEntryLogger(healthLoggerBuilder, endToEndEventLogger);
  }
}

/*
 * Builds StageEventLogger objects for Dagger from a HealthLoggerBuilder and an
 * EndToEndEventLogger, held behind separate providers. get() resolves both and passes them to
 * newInstance, which runs the constructor. create() only stores the providers, so nothing is
 * resolved until get() is called.
 */
package com.stripe.core.paymentcollection.metrics;

import javax.inject.Provider;

import com.stripe.core.logging.HealthLoggerBuilder;

import dagger.internal.Factory;

public final class StageEventLogger_Factory implements Factory<StageEventLogger> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  private final Provider<EndToEndEventLogger> endToEndEventLoggerProvider;

  public StageEventLogger_Factory(Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<EndToEndEventLogger> endToEndEventLoggerProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    this.endToEndEventLoggerProvider = endToEndEventLoggerProvider;
  }

  @Override
  public StageEventLogger get() {
    // Each call constructs a new stage logger. The two providers are queried in argument order,
    // builder first, and may return shared or fresh instances depending on their scoping.
    return newInstance(healthLoggerBuilderProvider.get(), endToEndEventLoggerProvider.get());
  }

  public static StageEventLogger_Factory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<EndToEndEventLogger> endToEndEventLoggerProvider) {
    return new StageEventLogger_Factory(healthLoggerBuilderProvider, endToEndEventLoggerProvider);
  }

  public static StageEventLogger newInstance(HealthLoggerBuilder healthLoggerBuilder,
      EndToEndEventLogger endToEndEventLogger) {
    return new StageEventLogger(healthLoggerBuilder, endToEndEventLogger);
  }
}

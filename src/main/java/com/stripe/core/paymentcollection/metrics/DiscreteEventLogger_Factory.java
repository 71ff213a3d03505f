/*
 * Builds DiscreteEventLogger objects for Dagger from one HealthLoggerBuilder dependency. get()
 * pulls a builder from the stored provider and hands it to newInstance, which runs the
 * constructor.
 */
package com.stripe.core.paymentcollection.metrics;

import javax.inject.Provider;

import com.stripe.core.logging.HealthLoggerBuilder;

import dagger.internal.Factory;

public final class DiscreteEventLogger_Factory implements Factory<DiscreteEventLogger> {
  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public DiscreteEventLogger_Factory(Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public DiscreteEventLogger get() {
    // Each call constructs a new logger, using the builder the provider returns at that moment.
    return newInstance(healthLoggerBuilderProvider.get());
  }

  public static DiscreteEventLogger_Factory create(
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new DiscreteEventLogger_Factory(healthLoggerBuilderProvider);
  }

  public static DiscreteEventLogger newInstance(HealthLoggerBuilder healthLoggerBuilder) {
    return new DiscreteEventLogger(healthLoggerBuilder);
  }
}

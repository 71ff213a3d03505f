/*
 * Builds OnlineAuthStateLogger objects for Dagger, each wrapping a StageEventLogger. get() asks
 * the stored provider for a stage logger and passes it to newInstance, which calls the
 * constructor. create() wraps a provider, and newInstance accepts a stage logger directly.
 */
package com.stripe.core.paymentcollection.metrics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OnlineAuthStateLogger_Factory implements Factory<OnlineAuthStateLogger> {
  private final Provider<StageEventLogger> stageEventLoggerProvider;

  public OnlineAuthStateLogger_Factory(Provider<StageEventLogger> stageEventLoggerProvider) {
    this.stageEventLoggerProvider = stageEventLoggerProvider;
  }

  @Override
  public OnlineAuthStateLogger get() {
    // Every call yields a newly constructed logger.
    return newInstance(stageEventLoggerProvider.get());
  }

  public static OnlineAuthStateLogger_Factory create(
      Provider<StageEventLogger> stageEventLoggerProvider) {
    return new OnlineAuthStateLogger_Factory(stageEventLoggerProvider);
  }

  public static OnlineAuthStateLogger newInstance(StageEventLogger stageEventLogger) {
    return new OnlineAuthStateLogger(stageEventLogger);
  }
}

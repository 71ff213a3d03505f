/*
 * Assembles an EventLoggers object from five separate loggers: end-to-end, stage, discrete, online
 * auth state and tipping. Each dependency sits behind its own provider. get() resolves all five
 * and passes them in a fixed positional order to newInstance, which calls the EventLoggers
 * constructor. create() only wraps the providers, so no logger is built until get() runs.
 */
package com.stripe.core.paymentcollection.metrics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EventLoggers_Factory implements Factory<EventLoggers> {
  /**
   * The five provider fields are set once in the constructor and never reassigned, and their order
   * matches the parameter lists of the constructor and newInstance.
   */
  private final Provider<EndToEndEventLogger> endToEndEventLoggerProvider;

  private final Provider<StageEventLogger> stageEventLoggerProvider;

  private final Provider<DiscreteEventLogger> discreteEventLoggerProvider;

  private final Provider<OnlineAuthStateLogger> onlineAuthStateLoggerProvider;

  private final Provider<TippingLogger> tippingLoggerProvider;

  public EventLoggers_Factory(Provider<EndToEndEventLogger> endToEndEventLoggerProvider,
      Provider<StageEventLogger> stageEventLoggerProvider,
      Provider<DiscreteEventLogger> discreteEventLoggerProvider,
      Provider<OnlineAuthStateLogger> onlineAuthStateLoggerProvider,
      Provider<TippingLogger> tippingLoggerProvider) {
    this.endToEndEventLoggerProvider = endToEndEventLoggerProvider;
    this.stageEventLoggerProvider = stageEventLoggerProvider;
    this.discreteEventLoggerProvider = discreteEventLoggerProvider;
    this.onlineAuthStateLoggerProvider = onlineAuthStateLoggerProvider;
    this.tippingLoggerProvider = tippingLoggerProvider;
  }

  @Override
  public EventLoggers get() {
    // Providers are queried left to right in parameter order. Every argument has a distinct type,
    // so swapping two would fail to compile rather than wire the wrong logger into a slot.
    return newInstance(endToEndEventLoggerProvider.get(), stageEventLoggerProvider.get(), discreteEventLoggerProvider.get(), onlineAuthStateLoggerProvider.get(), tippingLoggerProvider.get());
  }

  public static EventLoggers_Factory create(
      Provider<EndToEndEventLogger> endToEndEventLoggerProvider,
      Provider<StageEventLogger> stageEventLoggerProvider,
      Provider<DiscreteEventLogger> discreteEventLoggerProvider,
      Provider<OnlineAuthStateLogger> onlineAuthStateLoggerProvider,
      Provider<TippingLogger> tippingLoggerProvider) {
    return new EventLoggers_Factory(endToEndEventLoggerProvider, stageEventLoggerProvider, discreteEventLoggerProvider, onlineAuthStateLoggerProvider, tippingLoggerProvider);
  }

  /**
   * Lets callers that already hold built loggers create the aggregate directly, without going
   * through the providers.
   */
  public static EventLoggers newInstance(EndToEndEventLogger endToEndEventLogger,
      StageEventLogger stageEventLogger, DiscreteEventLogger discreteEventLogger,
      OnlineAuthStateLogger onlineAuthStateLogger, TippingLogger tippingLogger) {
    return new EventLoggers(endToEndEventLogger, stageEventLogger, discreteEventLogger, onlineAuthStateLogger, tippingLogger);
  }
}

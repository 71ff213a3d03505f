/*
 * Builds TraceLoggingRestClientInterceptor objects for Dagger from a MetricLogger and a
 * TraceLogger. get resolves both providers on each call and passes the results to newInstance,
 * which calls the constructor directly; create only wraps the two providers.
 */
package com.stripe.core.logginginterceptors;

import javax.inject.Provider;

import com.stripe.core.logging.MetricLogger;
import com.stripe.core.logging.TraceLogger;

import dagger.internal.Factory;

public final class TraceLoggingRestClientInterceptor_Factory implements Factory<TraceLoggingRestClientInterceptor> {
  private final Provider<MetricLogger> metricLoggerProvider;

  private final Provider<TraceLogger> traceLoggerProvider;

  public TraceLoggingRestClientInterceptor_Factory(Provider<MetricLogger> metricLoggerProvider,
      Provider<TraceLogger> traceLoggerProvider) {
    this.metricLoggerProvider = metricLoggerProvider;
    this.traceLoggerProvider = traceLoggerProvider;
  }

  @Override
  public TraceLoggingRestClientInterceptor get() {
    // Each call asks both providers again, with the metric logger fetched first, so whether
    // interceptors share loggers depends on how those providers are scoped.
    return newInstance(metricLoggerProvider.get(), traceLoggerProvider.get());
  }

  public static TraceLoggingRestClientInterceptor_Factory create(
      Provider<MetricLogger> metricLoggerProvider, Provider<TraceLogger> traceLoggerProvider) {
    return new TraceLoggingRestClientInterceptor_Factory(metricLoggerProvider, traceLoggerProvider);
  }

  public static TraceLoggingRestClientInterceptor newInstance(MetricLogger metricLogger,
      TraceLogger traceLogger) {
    return new TraceLoggingRestClientInterceptor(metricLogger, traceLogger);
  }
}

/*
 * Builds a TerminalLogWriter for injection by passing a log level and a LogWriter to
 * OfflineLogModule.INSTANCE. get() pulls both values from their providers on every call and routes
 * them through the static provideTerminalLogWriter. Callers that already hold the two values can
 * call that static method directly and skip the providers.
 */
package com.stripe.offlinemode.dagger;

import javax.inject.Provider;

import com.stripe.core.stripeterminal.log.writer.LogWriter;
import com.stripe.core.stripeterminal.log.writer.TerminalLogWriter;
import com.stripe.loggingmodels.LogLevel;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class OfflineLogModule_ProvideTerminalLogWriterFactory implements Factory<TerminalLogWriter> {
  private final Provider<LogLevel> logLevelProvider;

  private final Provider<LogWriter> logWriterProvider;

  public OfflineLogModule_ProvideTerminalLogWriterFactory(Provider<LogLevel> logLevelProvider,
      Provider<LogWriter> logWriterProvider) {
    this.logLevelProvider = logLevelProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public TerminalLogWriter get() {
    // The level provider is read before the writer provider, and both are queried again on every
    // get(), so this factory keeps no writer of its own.
    return provideTerminalLogWriter(logLevelProvider.get(), logWriterProvider.get());
  }

  public static OfflineLogModule_ProvideTerminalLogWriterFactory create(
      Provider<LogLevel> logLevelProvider, Provider<LogWriter> logWriterProvider) {
    return new OfflineLogModule_ProvideTerminalLogWriterFactory(logLevelProvider, logWriterProvider);
  }

  public static TerminalLogWriter provideTerminalLogWriter(LogLevel logLevel,
      LogWriter logWriter) {
    TerminalLogWriter terminalLogWriter = OfflineLogModule.INSTANCE.provideTerminalLogWriter(logLevel, logWriter);
    // A null result from the module throws a NullPointerException here instead of being injected.
    Preconditions.checkNotNull(terminalLogWriter);
    return terminalLogWriter;
  }
}

/*
 * Builds LogFlusher instances for Dagger from a delay in milliseconds and a LogUploader, each read
 * from its own provider at every get() call. newInstance takes a primitive long, so get() unboxes
 * the provided Long first.
 */
package com.stripe.core.stripeterminal.log;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LogFlusher_Factory implements Factory<LogFlusher> {
    private final Provider<Long> delayMsProvider;
    private final Provider<LogUploader> logUploaderProvider;

    public LogFlusher_Factory(Provider<Long> delayMsProvider, Provider<LogUploader> logUploaderProvider) {
        this.delayMsProvider = delayMsProvider;
        this.logUploaderProvider = logUploaderProvider;
    }

    public static LogFlusher_Factory create(Provider<Long> delayMsProvider, Provider<LogUploader> logUploaderProvider) {
        return new LogFlusher_Factory(delayMsProvider, logUploaderProvider);
    }

    public static LogFlusher newInstance(long delayMs, LogUploader logUploader) {
        return new LogFlusher(delayMs, logUploader);
    }

    @Override
    public LogFlusher get() {
        // longValue() throws a NullPointerException if the delay provider yields null.
        return newInstance(this.delayMsProvider.get().longValue(), this.logUploaderProvider.get());
    }
}

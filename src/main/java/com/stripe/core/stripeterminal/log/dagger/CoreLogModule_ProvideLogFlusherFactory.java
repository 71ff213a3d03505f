/*
 * Provides a LogFlusher for Dagger through CoreLogModule.provideLogFlusher rather than the
 * LogFlusher constructor, so that module method decides how the result is built. get() unboxes the
 * delay from its Long provider, fetches the LogUploader, and passes both to the static
 * provideLogFlusher.
 */
package com.stripe.core.stripeterminal.log.dagger;

import javax.inject.Provider;

import com.stripe.core.stripeterminal.log.LogFlusher;
import com.stripe.core.stripeterminal.log.LogUploader;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CoreLogModule_ProvideLogFlusherFactory implements Factory<LogFlusher> {
    private final Provider<Long> delayMsProvider;
    private final Provider<LogUploader> logUploaderProvider;

    public CoreLogModule_ProvideLogFlusherFactory(Provider<Long> delayMsProvider, Provider<LogUploader> logUploaderProvider) {
        this.delayMsProvider = delayMsProvider;
        this.logUploaderProvider = logUploaderProvider;
    }

    public static CoreLogModule_ProvideLogFlusherFactory create(Provider<Long> delayMsProvider, Provider<LogUploader> logUploaderProvider) {
        return new CoreLogModule_ProvideLogFlusherFactory(delayMsProvider, logUploaderProvider);
    }

    public static LogFlusher provideLogFlusher(long delayMs, LogUploader logUploader) {
        LogFlusher logFlusher = CoreLogModule.INSTANCE.provideLogFlusher(delayMs, logUploader);
        // Fails fast with an exception if the module method returns null, so the graph never
        // receives a null LogFlusher.
        Preconditions.checkNotNullFromProvides(logFlusher);
        return logFlusher;
    }

    @Override
    public LogFlusher get() {
        return provideLogFlusher(this.delayMsProvider.get().longValue(), this.logUploaderProvider.get());
    }
}

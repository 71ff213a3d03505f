/*
 * Supplies the LogLevel bound by OfflineModule. get() delegates to the static provideLogLevel,
 * which calls the module and throws a NullPointerException if the result is null.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.loggingmodels.LogLevel;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class OfflineModule_ProvideLogLevelFactory implements Factory<LogLevel> {
    private final OfflineModule module;

    public OfflineModule_ProvideLogLevelFactory(OfflineModule module) {
        this.module = module;
    }

    public static OfflineModule_ProvideLogLevelFactory create(OfflineModule module) {
        return new OfflineModule_ProvideLogLevelFactory(module);
    }

    /**
     * The factory holds no state besides the module, so each get() asks the module again rather
     * than reusing an earlier level.
     */
    public static LogLevel provideLogLevel(OfflineModule instance) {
        LogLevel level = instance.provideLogLevel();
        Preconditions.checkNotNull(level);
        return level;
    }

    @Override
    public LogLevel get() {
        return provideLogLevel(this.module);
    }
}

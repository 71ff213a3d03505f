/*
 * Supplies the LogWriter that CoreLogModule.provideLogWriter returns. The factory has no
 * dependencies, so create() hands out one shared instance kept in a holder class.
 */
package com.stripe.core.stripeterminal.log.dagger;

import com.stripe.core.stripeterminal.log.writer.LogWriter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class CoreLogModule_ProvideLogWriterFactory implements Factory<LogWriter> {

    /**
     * The JVM initialises this holder on first access to INSTANCE, so the shared factory is
     * created once, under class-initialisation locking.
     */
    public static final class InstanceHolder {
        private static final CoreLogModule_ProvideLogWriterFactory INSTANCE = new CoreLogModule_ProvideLogWriterFactory();

        private InstanceHolder() {
        }
    }

    public static CoreLogModule_ProvideLogWriterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static LogWriter provideLogWriter() {
        LogWriter logWriter = CoreLogModule.INSTANCE.provideLogWriter();
        // A null result from the module method ends in an exception here.
        Preconditions.checkNotNullFromProvides(logWriter);
        return logWriter;
    }

    @Override
    public LogWriter get() {
        return provideLogWriter();
    }
}

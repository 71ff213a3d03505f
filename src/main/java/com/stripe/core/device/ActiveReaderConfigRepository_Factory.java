/*
 * Supplies ActiveReaderConfigRepository, which needs no dependencies. create() returns one shared
 * factory, and each get() constructs a fresh repository through newInstance().
 */
package com.stripe.core.device;

import dagger.internal.Factory;

public final class ActiveReaderConfigRepository_Factory implements Factory<ActiveReaderConfigRepository> {

    public static final class InstanceHolder {
        /**
         * The holder class delays creating the single factory until create() first touches it. JVM
         * class initialization makes that lazy setup happen once, even across threads.
         */
        private static final ActiveReaderConfigRepository_Factory INSTANCE = new ActiveReaderConfigRepository_Factory();

        private InstanceHolder() {
        }
    }

    public static ActiveReaderConfigRepository_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ActiveReaderConfigRepository newInstance() {
        return new ActiveReaderConfigRepository();
    }

    @Override // javax.inject.Provider
    public ActiveReaderConfigRepository get() {
        return newInstance();
    }
}

/*
 * Supplies ReactiveReaderStatusListener, which needs no dependencies. create returns one shared
 * factory, and each get() constructs a new listener.
 */
package com.stripe.core.hardware.reactive.status;

import dagger.internal.Factory;

public final class ReactiveReaderStatusListener_Factory implements Factory<ReactiveReaderStatusListener> {

    public static final class InstanceHolder {
        /**
         * Kept in a nested holder class, so the shared factory is built only when create first
         * touches InstanceHolder. JVM class initialisation guarantees that this happens once.
         */
        private static final ReactiveReaderStatusListener_Factory INSTANCE = new ReactiveReaderStatusListener_Factory();

        private InstanceHolder() {}
    }

    public static ReactiveReaderStatusListener_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReactiveReaderStatusListener newInstance() {
        return new ReactiveReaderStatusListener();
    }

    @Override
    public ReactiveReaderStatusListener get() {
        return newInstance();
    }
}

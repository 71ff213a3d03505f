/*
 * Supplies the OfflineListener bound by OfflineModule. The module method takes no arguments, so
 * the module reference is the only state. get() forwards to provideOfflineListener, which calls
 * the module and throws a NullPointerException if it returns null.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.external.callable.OfflineListener;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class OfflineModule_ProvideOfflineListenerFactory implements Factory<OfflineListener> {
    private final OfflineModule module;

    public OfflineModule_ProvideOfflineListenerFactory(OfflineModule module) {
        this.module = module;
    }

    public static OfflineModule_ProvideOfflineListenerFactory create(OfflineModule module) {
        return new OfflineModule_ProvideOfflineListenerFactory(module);
    }

    public static OfflineListener provideOfflineListener(OfflineModule instance) {
        OfflineListener listener = instance.provideOfflineListener();
        // Because of this check, consumers of the listener never receive null from this factory.
        Preconditions.checkNotNull(listener);
        return listener;
    }

    @Override
    public OfflineListener get() {
        return provideOfflineListener(this.module);
    }
}

/*
 * Supplies WifiConfigurationStore objects to Dagger. get() reads a Context from the stored
 * provider and passes it to the store's constructor through newInstance, so every get() call
 * builds a new store.
 */
package com.stripe.core.connectivity;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WifiConfigurationStore_Factory implements Factory<WifiConfigurationStore> {
    private final Provider<Context> contextProvider;

    public WifiConfigurationStore_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static WifiConfigurationStore_Factory create(Provider<Context> provider) {
        return new WifiConfigurationStore_Factory(provider);
    }

    public static WifiConfigurationStore newInstance(Context context) {
        return new WifiConfigurationStore(context);
    }

    @Override // javax.inject.Provider
    public WifiConfigurationStore get() {
        // The Context is fetched again on each call, so whether stores share one Context is
        // decided by the provider passed to create().
        return newInstance(this.contextProvider.get());
    }
}

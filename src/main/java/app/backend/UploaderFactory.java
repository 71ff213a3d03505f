/*
 * Provider that builds a new BackendRegistry on each call to get, from an injected Context and an
 * EcdStorePerformance.
 */
package app.backend;

import android.content.Context;

import app.di8.FactoryProvider;

import app.di8.InstanceFactory;

import javax.inject.Provider;

public final class UploaderFactory implements FactoryProvider {
    public final Provider<EcdStorePerformance> backendProvider;
    public final Provider<Context> contextProvider;

    public UploaderFactory(InstanceFactory contextProvider, ProviderFactory backendProvider) {
        this.contextProvider = contextProvider;
        this.backendProvider = backendProvider;
    }

    @Override
    public final Object get() {
        // The backend provider's result is cast to EcdStorePerformance, so a ProviderFactory
        // passed in must have kind 0.
        return new BackendRegistry((Context) this.contextProvider.get(), (EcdStorePerformance) this.backendProvider.get());
    }
}

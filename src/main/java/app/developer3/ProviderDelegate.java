package app.developer3;

import app.di5.UriDependencies;

import analytics.Analytics;

import preconditions.Preconditions;

import providers.Provider;

public final class ProviderDelegate implements Provider {
    public final UriDependencies uriDependencies;

    public ProviderDelegate(UriDependencies uriDependencies) {
        this.uriDependencies = uriDependencies;
    }

    /**
     * Returns the Analytics from uriDependencies.getEnvironment(), passed through
     * Preconditions.checkNotNull first, on every call.
     */
    @Override
    public final Object get() {
        Analytics analytics = uriDependencies.getEnvironment();
        Preconditions.checkNotNull(analytics);
        return analytics;
    }
}

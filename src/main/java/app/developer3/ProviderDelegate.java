/*
 * Hands out the Analytics that UriDependencies returns from getEnvironment, fetching it again on
 * each get() and throwing NullPointerException when it is null.
 */
package app.developer3;

import app.di5.UriDependencies;

import analytics.Analytics;


import javax.inject.Provider;
import java.util.Objects;

public final class ProviderDelegate implements Provider {
    public final UriDependencies uriDependencies;

    public ProviderDelegate(UriDependencies uriDependencies) {
        this.uriDependencies = uriDependencies;
    }

    @Override
    public final Object get() {
        Analytics analytics = uriDependencies.getEnvironment();
        Objects.requireNonNull(analytics);
        return analytics;
    }
}

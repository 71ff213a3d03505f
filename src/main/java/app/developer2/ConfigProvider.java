/*
 * Supplies the Analytics held by the injected UriDependencies, taken from its getEnvironment
 * method.
 */
package app.developer2;

import analytics.Analytics;


import app.di5.UriDependencies;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ConfigProvider implements Provider {
    public final UriDependencies component;

    public ConfigProvider(UriDependencies uriDependencies) {
        this.component = uriDependencies;
    }

    @Override
    public final Object get() {
        Analytics analytics = this.component.getEnvironment();
        // Fails with an exception if the component returns null, so get never hands out null.
        Preconditions.checkNotNullFromComponent(analytics);
        return analytics;
    }
}

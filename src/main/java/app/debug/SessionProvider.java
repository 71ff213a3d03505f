/*
 * Supplies the Analytics instance from UriDependencies.getEnvironment on each get, failing through
 * Dagger's null check rather than returning null.
 */
package app.debug;

import analytics.Analytics;
import app.di5.UriDependencies;
import dagger.internal.Preconditions;

public final class SessionProvider implements javax.inject.Provider {
    public final UriDependencies source;

    public SessionProvider(UriDependencies uriDependencies) {
        this.source = uriDependencies;
    }

    @Override
    public final Object get() {
        Analytics propertyUtils = this.source.getEnvironment();
        Preconditions.checkNotNullFromComponent(propertyUtils);
        return propertyUtils;
    }
}

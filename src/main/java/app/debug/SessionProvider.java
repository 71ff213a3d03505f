package app.debug;

import analytics.Analytics;
import app.di5.UriDependencies;

/**
 * Hands out the Analytics from getEnvironment, after passing it to la.b_2.j.
 */
public final class SessionProvider implements b60.a_2 {
    public final UriDependencies source;

    public SessionProvider(UriDependencies uriDependencies) {
        this.source = uriDependencies;
    }

    @Override
    public final Object get() {
        Analytics propertyUtils = this.source.getEnvironment();
        la.b_2.j(propertyUtils);
        return propertyUtils;
    }
}

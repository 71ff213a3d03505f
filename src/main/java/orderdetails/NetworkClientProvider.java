package orderdetails;

import app.orders3.AnalyticsTracker;
import app.di4.ServiceLocator;
import inject.Provider;
import util.Preconditions;

public final class NetworkClientProvider implements Provider {
    public final ServiceLocator serviceLocator;

    public NetworkClientProvider(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    @Override
    public final Object get() {
        AnalyticsTracker analytics = serviceLocator.analytics();
        // Fails fast if the locator yields no tracker, so callers never receive null.
        Preconditions.checkNotNull(analytics);
        return analytics;
    }
}

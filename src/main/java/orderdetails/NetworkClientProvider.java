/*
 * Returns the analytics tracker from the service locator on each get call, and fails with
 * NullPointerException when the locator returns null instead.
 */
package orderdetails;

import app.orders3.AnalyticsTracker;
import app.di4.ServiceLocator;
import javax.inject.Provider;
import java.util.Objects;

public final class NetworkClientProvider implements Provider {
    public final ServiceLocator serviceLocator;

    public NetworkClientProvider(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    @Override
    public final Object get() {
        AnalyticsTracker analytics = serviceLocator.analytics();
        Objects.requireNonNull(analytics);
        return analytics;
    }
}

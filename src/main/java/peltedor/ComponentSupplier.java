/*
 * Supplies the feature flags from the service locator each time get is called, and fails through
 * Dagger's precondition check instead of returning null.
 */
package peltedor;

import featureflags.FeatureFlags;
import app.di4.ServiceLocator;
import dagger.internal.Preconditions;

public final class ComponentSupplier implements javax.inject.Provider {
    public final ServiceLocator component;

    public ComponentSupplier(ServiceLocator serviceLocator) {
        this.component = serviceLocator;
    }

    @Override
    public final Object get() {
        FeatureFlags featureFlags = this.component.featureFlags();
        Preconditions.checkNotNullFromComponent(featureFlags);
        return featureFlags;
    }
}

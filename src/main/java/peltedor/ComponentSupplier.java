package peltedor;

import featureflags.FeatureFlags;
import app.di4.ServiceLocator;

/**
 * Returns the service locator's feature flags on every get().
 */
public final class ComponentSupplier implements b60.a_2 {
    public final ServiceLocator component;

    public ComponentSupplier(ServiceLocator serviceLocator) {
        this.component = serviceLocator;
    }

    @Override
    public final Object get() {
        FeatureFlags featureFlags = this.component.featureFlags();
        la.b_2.j(featureFlags);
        return featureFlags;
    }
}

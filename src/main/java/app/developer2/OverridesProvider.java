package app.developer2;

import checks.ComponentPreconditions;

import app.di5.UriDependencies;

import inject.Provider;

import belnovel.ConfigStore;

/**
 * Supplies the component's ConfigStore, passed through checkNotNullFromComponent on each get call.
 */
public final class OverridesProvider implements Provider {
    public final UriDependencies component;

    public OverridesProvider(UriDependencies uriDependencies) {
        this.component = uriDependencies;
    }

    @Override
    public final Object get() {
        ConfigStore configStore = this.component.getConfigStore();
        ComponentPreconditions.checkNotNullFromComponent(configStore);
        return configStore;
    }
}

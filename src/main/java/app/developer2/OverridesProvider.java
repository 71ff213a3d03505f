/*
 * Supplies the ConfigStore for the developer editor presenter, taken from the component's
 * getCrashReporter method. get fails with an exception instead of returning null.
 */
package app.developer2;


import app.di5.UriDependencies;

import javax.inject.Provider;

import belnovel.ConfigStore;
import dagger.internal.Preconditions;

public final class OverridesProvider implements Provider {
    public final UriDependencies component;

    public OverridesProvider(UriDependencies uriDependencies) {
        this.component = uriDependencies;
    }

    @Override
    public final Object get() {
        ConfigStore configStore = this.component.getCrashReporter();
        Preconditions.checkNotNullFromComponent(configStore);
        return configStore;
    }
}

package app.developer2;

import android.net.Uri;


import com.zaldavan.android.activity.ActivityResultLaunchers;

import app.di5.UriDependencies;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies the component's import launcher. It takes a string input and yields a Uri, and is
 * checked with checkNotNullFromComponent.
 */
public final class ImportLauncherProvider implements Provider {
    public final UriDependencies component;

    public ImportLauncherProvider(UriDependencies uriDependencies) {
        this.component = uriDependencies;
    }

    @Override
    public final Object get() {
        ActivityResultLaunchers.Launcher<String, Uri> launcher = this.component.getDeepLinks();
        Preconditions.checkNotNullFromComponent(launcher);
        return launcher;
    }
}

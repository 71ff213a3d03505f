/*
 * Supplies the export file launcher, taken from the component's getWebLinks method. get fails with
 * an exception rather than return null, and the launcher takes a String file name and yields a
 * Uri.
 */
package app.developer2;

import android.net.Uri;


import com.zaldavan.android.activity.ActivityResultLaunchers;

import app.di5.UriDependencies;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ExportLauncherProvider implements Provider {
    public final UriDependencies component;

    public ExportLauncherProvider(UriDependencies uriDependencies) {
        this.component = uriDependencies;
    }

    @Override
    public final Object get() {
        ActivityResultLaunchers.Launcher<String, Uri> launcher = this.component.getWebLinks();
        Preconditions.checkNotNullFromComponent(launcher);
        return launcher;
    }
}

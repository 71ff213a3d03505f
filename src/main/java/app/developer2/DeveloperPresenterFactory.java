/*
 * Builds a DeveloperPropertiesEditorPresenter from five providers: the editor fragment, the
 * ConfigStore from OverridesProvider, the Analytics from ConfigProvider, and the import and export
 * launchers. Each get call asks every provider once and returns a new presenter, so nothing is
 * cached here; any reuse depends on the providers.
 */
package app.developer2;

import analytics.Analytics;

import android.net.Uri;

import com.zaldavan.android.activity.ActivityResultLaunchers;
import com.zaldavan.otter.mobile.feature.developer.screen.editor.DeveloperPropertiesEditorFragment;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import belnovel.ConfigStore;

public final class DeveloperPresenterFactory implements Factory {
    public final Provider<DeveloperPropertiesEditorFragment> fragmentProvider;
    public final Provider<ConfigStore> overridesProvider;
    public final Provider<Analytics> configProvider;
    public final Provider<ActivityResultLaunchers.Launcher<String, Uri>> importLauncherProvider;
    public final Provider<ActivityResultLaunchers.Launcher<String, Uri>> exportLauncherProvider;

    /**
     * The ConfigProvider argument fills configProvider, the Analytics field. The constructor takes
     * its arguments in a different order from the one the presenter receives them in.
     */
    public DeveloperPresenterFactory(Provider<DeveloperPropertiesEditorFragment> fragmentFactory, OverridesProvider overridesProvider, ImportLauncherProvider importLauncherProvider, ConfigProvider configProvider, ExportLauncherProvider exportLauncherProvider) {
        this.fragmentProvider = fragmentFactory;
        this.overridesProvider = overridesProvider;
        this.configProvider = configProvider;
        this.importLauncherProvider = importLauncherProvider;
        this.exportLauncherProvider = exportLauncherProvider;
    }

    @Override
    public final Object get() {
        DeveloperPropertiesEditorFragment fragment = this.fragmentProvider.get();
        ConfigStore configStore = this.overridesProvider.get();
        Analytics analytics = this.configProvider.get();
        // Both launchers share one type, so swapping them would still compile. The import one
        // comes from getDeepLinks and the export one from getWebLinks.
        ActivityResultLaunchers.Launcher<String, Uri> importLauncher = this.importLauncherProvider.get();
        ActivityResultLaunchers.Launcher<String, Uri> exportLauncher = this.exportLauncherProvider.get();
        return new DeveloperPropertiesEditorPresenter(fragment, configStore, analytics, importLauncher, exportLauncher);
    }
}

/*
 * Registers one account-state listener with the shared observer during app initialization. The
 * integer kind picks which listener class is built and which type the stored source must have. One
 * runner class therefore serves four startup tasks, each created with its own kind and source.
 */
package app.analytics.setup;

import android.app.Application;

import analytics.Analytics;
import app.config.AppInitializer;
import app.facility.CacheClearer;
import app.property2.ClearPropertiesAction;
import auth.AccountStateObserver;
import bootstrap.SessionUserCallback;
import logupload.LogUploaderTimberTree;
import organization2.OrganizationRepository;
import belnovel.ConfigStore;

public final class StartupTaskRunner implements AppInitializer {
    public final int kind;
    public final AccountStateObserver registry;
    public final Object source;

    /**
     * kind and source must agree: kind 0 needs an Analytics, 1 a LogUploaderTimberTree and 2 a
     * ConfigStore. Any other kind needs an OrganizationRepository, or initialize throws a
     * ClassCastException.
     */
    public StartupTaskRunner(AccountStateObserver accountObservable, Object source, int kind) {
        this.kind = kind;
        this.registry = accountObservable;
        this.source = source;
    }

    @Override
    public final void initialize(Application application) {
        int i = this.kind;
        AccountStateObserver accountStateObserver = this.registry;
        Object obj = this.source;
        // Any kind other than 0, 1 or 2, negatives included, falls to the default branch.
        switch (i) {
            case 0:
                accountStateObserver.observe(new PageCacheListener((Analytics) obj));
                return;
            case 1:
                accountStateObserver.observe(new SessionUserCallback((LogUploaderTimberTree) obj));
                return;
            case 2:
                accountStateObserver.observe(new ClearPropertiesAction((ConfigStore) obj));
                return;
            default:
                accountStateObserver.observe(new CacheClearer((OrganizationRepository) obj));
                return;
        }
    }
}

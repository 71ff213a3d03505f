/*
 * Holds an analytics supplier, a restart action and an error handler for config property handling.
 * Property exceptions go to the handler, updateProperty logs an analytics event, and
 * resetAndRestart runs the restart action on the Android main thread.
 */
package belnovel;

import analytics.Analytics;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import com.zaldavan.internal.android.config.PropertyException;
import com.jakewharton.processphoenix.ProcessPhoenix;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;

import com.google.common.collect.ImmutableMap;

import timber.log.Timber;

public final class RemoteConfigManager {
    public final Supplier<Analytics> statsProvider;
    public final Restarter restarter;
    public final ErrorHandler errorHandler;

    public RemoteConfigManager(final Context context, ProviderFactory stats, final Restarter restarter, final ErrorHandler errorHandler) {
        context.getApplicationContext();
        Supplier provider = stats;
        // A supplier that is already memoized is kept as is; any other is memoized.
        provider = Suppliers.memoize(provider);
        // The cast is unchecked, so statsProvider.get() must yield an Analytics; a ProviderFactory
        // of a kind other than 0 makes updateProperty fail with ClassCastException. Memoizing
        // means the underlying supplier runs at most once, on first use.
        statsProvider = (Supplier<Analytics>) provider;
        // With no restarter supplied, restarting relaunches the process through ProcessPhoenix,
        // using the context captured here.
        if (restarter == null) {
            this.restarter = (() -> ProcessPhoenix.triggerRebirth(context));
        }
        else {
            this.restarter = restarter;
        }
        this.errorHandler = errorHandler;
    }

    public final void reportError(final PropertyException e) {
        this.errorHandler.handle(e);
    }

    public final void resetAndRestart() {
        // fromAction defers the restart until subscription, so nothing happens until the subscribe
        // call below.
        final Completable completable = Completable.fromAction(() -> restarter.restart());
        completable.doOnSubscribe(d -> {
            Timber.Forest log = Timber.Forest;
            log.tag("BelnoVel");
            log.i("Restart requested for property update.");
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public final void updateProperty(final String name, final ImmutableMap paramMap) {
        // Only forwards to Analytics.logEvent with the given name and parameters; nothing is
        // stored here.
        this.statsProvider.get().logEvent(name, paramMap);
    }

    public interface ErrorHandler {
        void handle(final PropertyException e);
    }

    public interface Restarter {
        void restart();
    }
}

package belnovel;

import analytics.Analytics;

import android.content.Context;

import base.MemoizedSupplier;
import base.SerializableMemoizedSupplier;
import base.ValueSupplier;

import com.zaldavan.internal.android.config.PropertyException;
import com.jakewharton.processphoenix.ProcessPhoenix;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.io.Serializable;

import com.google.common.collect.ImmutableMap;

import app.dispatch.CleanupRunnable;

import app.hashing.UploadHandlers;

public final class RemoteConfigManager {
    public final ValueSupplier<Analytics> statsProvider;
    public final Restarter restarter;
    public final ErrorHandler errorHandler;

    public RemoteConfigManager(final Context context, ProviderFactory stats, final Restarter restarter, final ErrorHandler errorHandler) {
        context.getApplicationContext();
        ValueSupplier provider = stats;
        // A supplier that is already memoized is kept as is. Otherwise a Serializable one gets the
        // serializable wrapper and any other gets the plain one.
        if (!(provider instanceof MemoizedSupplier) && !(provider instanceof SerializableMemoizedSupplier)) {
            if (provider instanceof Serializable) {
                provider = new SerializableMemoizedSupplier(provider);
            }
            else {
                provider = new MemoizedSupplier(provider);
            }
        }
        statsProvider = (ValueSupplier<Analytics>) provider;
        // A null restarter falls back to a ProcessPhoenix call on the context passed in, which the
        // lambda keeps referenced.
        if (restarter == null) {
            this.restarter = (() -> ProcessPhoenix.b(context));
        }
        else {
            this.restarter = restarter;
        }
        // Not null-checked, so a null handler throws NullPointerException only when reportError
        // runs.
        this.errorHandler = errorHandler;
    }

    public final void reportError(final PropertyException e) {
        this.errorHandler.handle(e);
    }

    public final void resetAndRestart() {
        final Completable completable = new io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(new CleanupRunnable(9, this));
        // The returned disposable is discarded, so this reset cannot be cancelled from here once
        // started.
        completable.g(new UploadHandlers(7), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).l(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Only logs an analytics event with this name and params; no property value is changed here.
     */
    public final void updateProperty(final String name, final ImmutableMap paramMap) {
        this.statsProvider.get().logEventWithParams(name, paramMap);
    }

    public interface ErrorHandler {
        void handle(final PropertyException e);
    }

    public interface Restarter {
        void restart();
    }
}

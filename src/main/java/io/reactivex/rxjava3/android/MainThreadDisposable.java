package io.reactivex.rxjava3.android;

import android.os.Looper;

import dispatch.DispatchRunnable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A Disposable container that executes
 * {@link #onDispose()} on the Android main thread when disposed.
 */
public abstract class MainThreadDisposable implements Disposable {
    /** Atomic update on disposal. */
    public final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final void dispose() {
        // compareAndSet makes onDispose run at most once, even when dispose is called from several
        // threads.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                // Off the main thread, onDispose is posted, so isDisposed() is already true before
                // the cleanup runs.
                AndroidSchedulers.mainThread().scheduleDirect(new DispatchRunnable(24,this));
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }

    /**
     * Does the cleanup work on the main thread.
     */
    public abstract void onDispose();
}

/*
 * Lifecycle observer with handlers for the create and destroy events only; the other
 * DefaultLifecycleObserver callbacks keep their empty defaults.
 */
package com.zaldavan.internal.android.arch;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

final class Presenter$PresenterLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        throw null;
    }
}

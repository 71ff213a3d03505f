/*
 * Lifecycle observer whose create and destroy callbacks each end with throw null, which throws a
 * NullPointerException when either event reaches it.
 */
package com.zaldavan.internal.android.arch.activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

class DeeplinkCentralDispatchLifecycleObserver implements DefaultLifecycleObserver {

    @Override
    public final void onCreate(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        throw null;
    }
}

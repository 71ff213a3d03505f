/*
 * Logs a debug message about deferring navigation each time the observed owner resumes. It
 * performs no navigation itself.
 */
package com.zaldavan.android.navigation;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import timber.log.Timber;

class DeferrableNavControllerLifecycleObserver implements DefaultLifecycleObserver {
  @Override
  public final void onResume(LifecycleOwner owner) {
    Timber.Forest.tag("DeferrableNavController");
    Timber.Forest.d("NavHost not ready. Deferring navigation.");
  }
}

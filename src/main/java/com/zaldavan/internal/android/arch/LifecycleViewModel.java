package com.zaldavan.internal.android.arch;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A {@link ViewModel} that is also a {@link LifecycleOwner}; its lifecycle is CREATED while the
 * model lives and DESTROYED once it is cleared.
 *
 * Each subclass should override the {@link #bindArguments(Bundle, boolean)} method to handle the
 * argument bundle carried during fragment transition.
 */
public abstract class LifecycleViewModel extends ViewModel implements LifecycleOwner {
  public final LifecycleRegistry registry = new LifecycleRegistry(this);

  /**
   * The presenter reads this with getAndSet, so only the first bindArguments call after
   * construction sees true.
   */
  public final AtomicBoolean firstCreate = new AtomicBoolean(true);

  public LifecycleViewModel() {
    registry.setCurrentState(Lifecycle.State.CREATED);
  }

  /** Returns the lifecycle bound with this ViewModel. */
  @Override
  public final Lifecycle getLifecycle() {
    return registry;
  }

  @Override
  public final void onCleared() {
    // Moving to DESTROYED ends any subscriptions scoped to this model's lifecycle.
    registry.setCurrentState(Lifecycle.State.DESTROYED);
  }

  public void bindArguments(@Nullable Bundle arguments, boolean isFirstCreate) {}
}

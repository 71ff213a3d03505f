package com.zaldavan.internal.android.arch;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Wraps one lifecycle owner. Every converter obtained from it disposes on that owner's ON_DESTROY,
 * and its lifecycle is the owner's own.
 */
public final class AutoDisposeScope implements LifecycleOwner {

  public final LifecycleOwner owner;

  public AutoDisposeScope(@NonNull LifecycleOwner lifecycleowner) {
    this.owner = lifecycleowner;
  }

  /** Obtains a scope for operators on {@link io.reactivex.rxjava3.core.Completable}s. */
  @NonNull
  @MainThread
  public final CompletableAutoDisposer completableScope() {
    // Each scope gets the main-thread scheduler, hence the MainThread annotation.
    return new CompletableAutoDisposer(this, AndroidSchedulers.mainThread());
  }

  /** Returns a converter that disposes the subscription when the owner reaches ON_DESTROY. */
  public final <T> AutoDisposeConverter<T> autoDisposeConverter() {
    // A new provider is built on each call. Subscribing after the owner has ended is reported by
    // AutoDispose as an ended lifecycle rather than subscribing.
    return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
        owner, Lifecycle.Event.ON_DESTROY));
  }

  @NonNull
  @Override
  public final Lifecycle getLifecycle() {
    return owner.getLifecycle();
  }

  /** Obtains a scope for operators on {@link io.reactivex.rxjava3.core.Observable}s. */
  @NonNull
  @MainThread
  public final <T> ObservableAutoDisposer<T> observableScope() {
    return new ObservableAutoDisposer<>(this, AndroidSchedulers.mainThread());
  }

  /** Obtains a scope for operators on {@link io.reactivex.rxjava3.core.Single}s. */
  @NonNull
  @MainThread
  public final <T> SingleAutoDisposer<T> singleScope() {
    return new SingleAutoDisposer<>(this, AndroidSchedulers.mainThread());
  }
}

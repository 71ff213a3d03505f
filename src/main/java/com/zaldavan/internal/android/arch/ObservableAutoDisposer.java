/*
 * Adapts an Observable for lifecycle-bound subscription: items move to the given scheduler, and
 * the subscription is disposed once the scope's owner reaches ON_DESTROY.
 * AutoDisposeScope.observableScope creates it with the Android main thread.
 */
package com.zaldavan.internal.android.arch;

import autodispose2.ObservableSubscribeProxy;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.core.Scheduler;

public final class ObservableAutoDisposer<T> implements ObservableConverter<T, ObservableSubscribeProxy<T>> {

  public final AutoDisposeScope scope;
  public final Scheduler scheduler;

  public ObservableAutoDisposer(AutoDisposeScope scope, Scheduler scheduler) {
    this.scope = scope;
    this.scheduler = scheduler;
  }

  @Override
  public final ObservableSubscribeProxy<T> apply(Observable<T> upstream) {
    AutoDisposeScope scope = this.scope;
    // The explicit type argument keeps the converter typed to this Observable's item type T.
    return upstream.observeOn(scheduler).to(scope.<T>autoDisposeConverter());
  }
}

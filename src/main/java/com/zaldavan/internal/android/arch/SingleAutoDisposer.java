package com.zaldavan.internal.android.arch;

import autodispose2.SingleSubscribeProxy;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleConverter;

/**
 * Subscribe through the returned proxy; the subscription ends when the scope's owner reaches
 * ON_DESTROY. Upstream is first observed on the scheduler.
 */
public final class SingleAutoDisposer<T> implements SingleConverter<T, SingleSubscribeProxy<T>> {

  public final AutoDisposeScope scope;
  public final Scheduler scheduler;

  public SingleAutoDisposer(AutoDisposeScope scope, Scheduler scheduler) {
    this.scope = scope;
    this.scheduler = scheduler;
  }

  @Override
  public final SingleSubscribeProxy<T> apply(Single<T> upstream) {
    AutoDisposeScope scope = this.scope;
    return upstream.observeOn(scheduler).to(scope.<T>autoDisposeConverter());
  }
}

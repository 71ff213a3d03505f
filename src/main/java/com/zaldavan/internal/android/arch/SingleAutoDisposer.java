package com.zaldavan.internal.android.arch;

import autodispose2.SingleSubscribeProxy;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleConverter;

/**
 * Subscribe through the returned proxy; the subscription ends when the scope's owner reaches
 * ON_DESTROY. Upstream first passes through h with the scheduler.
 */
public final class SingleAutoDisposer implements SingleConverter {

  public final AutoDisposeScope scope;
  public final Scheduler scheduler;

  public SingleAutoDisposer(AutoDisposeScope scope, Scheduler scheduler) {
    this.scope = scope;
    this.scheduler = scheduler;
  }

  @Override
  public final Object apply(Single upstream) {
    AutoDisposeScope scope = this.scope;
    return (SingleSubscribeProxy) upstream.observeOn(scheduler).to(scope.autoDisposeConverter());
  }
}

/*
 * Adapts a Completable for lifecycle-bound subscription: completion and error signals move to the
 * given scheduler, and the subscription is disposed once the scope's owner reaches ON_DESTROY.
 * AutoDisposeScope.completableScope creates it with the Android main thread.
 */
package com.zaldavan.internal.android.arch;

import autodispose2.CompletableSubscribeProxy;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableConverter;
import io.reactivex.rxjava3.core.Scheduler;

public final class CompletableAutoDisposer implements CompletableConverter<CompletableSubscribeProxy> {

  public final AutoDisposeScope scope;
  public final Scheduler scheduler;

  public CompletableAutoDisposer(AutoDisposeScope scope, Scheduler scheduler) {
    this.scope = scope;
    this.scheduler = scheduler;
  }

  @Override
  public final CompletableSubscribeProxy apply(Completable upstream) {
    AutoDisposeScope scope = this.scope;
    // Signals are moved to the scheduler before the scope is bound, so subscribing through the
    // returned proxy gets main-thread delivery and disposal on ON_DESTROY.
    return upstream.observeOn(scheduler).to(scope.autoDisposeConverter());
  }
}

/*
 * Provides FinishedHandler objects through Dagger's Factory: get takes a CoroutineScope from the
 * stored provider and passes it to newInstance, which calls the constructor. A new handler results
 * from every get, while create just returns a new factory around the provider.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class FinishedHandler_Factory implements Factory<FinishedHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public FinishedHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public FinishedHandler get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static FinishedHandler_Factory create(Provider<CoroutineScope> coroutineScopeProvider) {
    return new FinishedHandler_Factory(coroutineScopeProvider);
  }

  public static FinishedHandler newInstance(CoroutineScope coroutineScope) {
    return new FinishedHandler(coroutineScope);
  }
}

/*
 * Produces CancelHandler instances for Dagger, each taking the CoroutineScope that the stored
 * provider returns at the moment get runs. create is a static alias for the constructor, and
 * newInstance performs the actual construction without any provider.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class CancelHandler_Factory implements Factory<CancelHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CancelHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CancelHandler get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static CancelHandler_Factory create(Provider<CoroutineScope> coroutineScopeProvider) {
    return new CancelHandler_Factory(coroutineScopeProvider);
  }

  public static CancelHandler newInstance(CoroutineScope coroutineScope) {
    return new CancelHandler(coroutineScope);
  }
}

/*
 * Makes DisplayCartPostCollectionHandler instances for Dagger from a CoroutineScope provider. get
 * obtains a scope and delegates to newInstance, so every get returns a separate handler; create
 * exists for static wiring and newInstance for building one from a scope in hand.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class DisplayCartPostCollectionHandler_Factory implements Factory<DisplayCartPostCollectionHandler> {
  /**
   * Not read until get, so the scope is resolved lazily rather than when the factory is made.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public DisplayCartPostCollectionHandler_Factory(
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DisplayCartPostCollectionHandler get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static DisplayCartPostCollectionHandler_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new DisplayCartPostCollectionHandler_Factory(coroutineScopeProvider);
  }

  public static DisplayCartPostCollectionHandler newInstance(CoroutineScope coroutineScope) {
    return new DisplayCartPostCollectionHandler(coroutineScope);
  }
}

/*
 * Supplies DisplayCartPreCollectionHandler objects to Dagger, each holding a CoroutineScope. The
 * stored provider is consulted only inside get, which forwards the scope to newInstance;
 * newInstance is the single place the constructor is called, and create merely wraps the
 * constructor.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class DisplayCartPreCollectionHandler_Factory implements Factory<DisplayCartPreCollectionHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public DisplayCartPreCollectionHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DisplayCartPreCollectionHandler get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static DisplayCartPreCollectionHandler_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new DisplayCartPreCollectionHandler_Factory(coroutineScopeProvider);
  }

  public static DisplayCartPreCollectionHandler newInstance(CoroutineScope coroutineScope) {
    return new DisplayCartPreCollectionHandler(coroutineScope);
  }
}

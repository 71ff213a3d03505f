/*
 * Wires CollectionHandler into Dagger: the provider passed to the constructor or to create is read
 * once per get, and the scope it returns goes to newInstance, which builds the handler. Callers
 * that already hold a scope can use newInstance on its own.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class CollectionHandler_Factory implements Factory<CollectionHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CollectionHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CollectionHandler get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static CollectionHandler_Factory create(Provider<CoroutineScope> coroutineScopeProvider) {
    return new CollectionHandler_Factory(coroutineScopeProvider);
  }

  public static CollectionHandler newInstance(CoroutineScope coroutineScope) {
    return new CollectionHandler(coroutineScope);
  }
}

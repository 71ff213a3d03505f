/*
 * Hands out CollectionCompleteHandler objects through Dagger's Factory interface. Construction
 * keeps only the CoroutineScope provider; each get reads a scope from it and passes it to
 * newInstance, which calls the handler's constructor.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class CollectionCompleteHandler_Factory implements Factory<CollectionCompleteHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CollectionCompleteHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CollectionCompleteHandler get() {
    // A new handler is built on every call, so sharing one handler would need scoping outside this
    // class.
    return newInstance(coroutineScopeProvider.get());
  }

  public static CollectionCompleteHandler_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CollectionCompleteHandler_Factory(coroutineScopeProvider);
  }

  public static CollectionCompleteHandler newInstance(CoroutineScope coroutineScope) {
    return new CollectionCompleteHandler(coroutineScope);
  }
}

/*
 * Builds EmptyHandler instances for Dagger. The CoroutineScope provider given to the constructor
 * or to create is asked for a scope each time get runs, and newInstance turns that scope into a
 * new handler.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class EmptyHandler_Factory implements Factory<EmptyHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public EmptyHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public EmptyHandler get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static EmptyHandler_Factory create(Provider<CoroutineScope> coroutineScopeProvider) {
    return new EmptyHandler_Factory(coroutineScopeProvider);
  }

  public static EmptyHandler newInstance(CoroutineScope coroutineScope) {
    return new EmptyHandler(coroutineScope);
  }
}

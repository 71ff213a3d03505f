/*
 * Creates ApplicationSelectionHandler objects for Dagger from a CoroutineScope. The provider is
 * stored at construction and queried on every get, so each get yields a new handler; newInstance
 * holds the constructor call and is what get delegates to.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationSelectionHandler_Factory implements Factory<ApplicationSelectionHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ApplicationSelectionHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ApplicationSelectionHandler get() {
    // A scope is requested per handler; this class caches neither the scope nor the handler.
    return newInstance(coroutineScopeProvider.get());
  }

  public static ApplicationSelectionHandler_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ApplicationSelectionHandler_Factory(coroutineScopeProvider);
  }

  public static ApplicationSelectionHandler newInstance(CoroutineScope coroutineScope) {
    return new ApplicationSelectionHandler(coroutineScope);
  }
}

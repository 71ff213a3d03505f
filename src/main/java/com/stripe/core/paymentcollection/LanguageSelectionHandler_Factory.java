/*
 * Creates LanguageSelectionHandler instances for Dagger, each built on the CoroutineScope that the
 * stored provider returns. The provider is only read inside get, which delegates to newInstance;
 * newInstance can also be called directly with an existing scope, skipping the provider entirely.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class LanguageSelectionHandler_Factory implements Factory<LanguageSelectionHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public LanguageSelectionHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public LanguageSelectionHandler get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static LanguageSelectionHandler_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new LanguageSelectionHandler_Factory(coroutineScopeProvider);
  }

  public static LanguageSelectionHandler newInstance(CoroutineScope coroutineScope) {
    return new LanguageSelectionHandler(coroutineScope);
  }
}

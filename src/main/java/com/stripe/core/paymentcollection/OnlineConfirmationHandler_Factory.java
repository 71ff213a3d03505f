/*
 * Creates OnlineConfirmationHandler instances for Dagger: get reads a CoroutineScope from the
 * provider fixed at construction and hands it to newInstance, which calls the constructor. create
 * is a static shortcut for the constructor, so the factory keeps no state beyond that single
 * provider.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class OnlineConfirmationHandler_Factory implements Factory<OnlineConfirmationHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public OnlineConfirmationHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public OnlineConfirmationHandler get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static OnlineConfirmationHandler_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new OnlineConfirmationHandler_Factory(coroutineScopeProvider);
  }

  public static OnlineConfirmationHandler newInstance(CoroutineScope coroutineScope) {
    return new OnlineConfirmationHandler(coroutineScope);
  }
}

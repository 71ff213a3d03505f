/*
 * Supplies OnlineAuthorizationHandler instances to Dagger. Each get asks the stored provider for a
 * CoroutineScope and forwards it to newInstance, which constructs the handler; create wraps a
 * provider in a new factory, and newInstance alone can build a handler when a scope is already at
 * hand.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class OnlineAuthorizationHandler_Factory implements Factory<OnlineAuthorizationHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public OnlineAuthorizationHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public OnlineAuthorizationHandler get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static OnlineAuthorizationHandler_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new OnlineAuthorizationHandler_Factory(coroutineScopeProvider);
  }

  public static OnlineAuthorizationHandler newInstance(CoroutineScope coroutineScope) {
    return new OnlineAuthorizationHandler(coroutineScope);
  }
}

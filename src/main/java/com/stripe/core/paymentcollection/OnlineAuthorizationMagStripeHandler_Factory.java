/*
 * Produces OnlineAuthorizationMagStripeHandler objects for Dagger from a CoroutineScope provider.
 * The provider is held from construction and read inside each get, which passes the scope on to
 * newInstance, where the only constructor call sits.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class OnlineAuthorizationMagStripeHandler_Factory implements Factory<OnlineAuthorizationMagStripeHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public OnlineAuthorizationMagStripeHandler_Factory(
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public OnlineAuthorizationMagStripeHandler get() {
    // Each request gets a distinct handler; whether those handlers share a scope depends on the
    // provider.
    return newInstance(coroutineScopeProvider.get());
  }

  public static OnlineAuthorizationMagStripeHandler_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new OnlineAuthorizationMagStripeHandler_Factory(coroutineScopeProvider);
  }

  public static OnlineAuthorizationMagStripeHandler newInstance(CoroutineScope coroutineScope) {
    return new OnlineAuthorizationMagStripeHandler(coroutineScope);
  }
}

/*
 * Supplies AccountSelectionHandler instances to Dagger, each built around a CoroutineScope taken
 * from the stored provider. get pulls a scope and hands it to newInstance; create and the
 * constructor just keep the provider, and newInstance can be called directly to bypass it.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class AccountSelectionHandler_Factory implements Factory<AccountSelectionHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AccountSelectionHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AccountSelectionHandler get() {
    return newInstance(coroutineScopeProvider.get());
  }

  public static AccountSelectionHandler_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AccountSelectionHandler_Factory(coroutineScopeProvider);
  }

  public static AccountSelectionHandler newInstance(CoroutineScope coroutineScope) {
    return new AccountSelectionHandler(coroutineScope);
  }
}

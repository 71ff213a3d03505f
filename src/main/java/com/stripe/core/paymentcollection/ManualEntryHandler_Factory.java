/*
 * Builds ManualEntryHandler objects for Dagger from a CoroutineScope and a
 * ManualEntryStateMachine. The two providers are stored at construction and each is read on every
 * get, scope first and state machine second, before newInstance calls the constructor in that same
 * argument order.
 */
package com.stripe.core.paymentcollection;

import javax.inject.Provider;

import com.stripe.core.paymentcollection.manualentry.ManualEntryStateMachine;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class ManualEntryHandler_Factory implements Factory<ManualEntryHandler> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<ManualEntryStateMachine> manualEntryStateMachineProvider;

  public ManualEntryHandler_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ManualEntryStateMachine> manualEntryStateMachineProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.manualEntryStateMachineProvider = manualEntryStateMachineProvider;
  }

  @Override
  public ManualEntryHandler get() {
    // Whether handlers share a state machine depends on how the ManualEntryStateMachine provider
    // is scoped, since this call asks for one each time.
    return newInstance(coroutineScopeProvider.get(), manualEntryStateMachineProvider.get());
  }

  public static ManualEntryHandler_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<ManualEntryStateMachine> manualEntryStateMachineProvider) {
    return new ManualEntryHandler_Factory(coroutineScopeProvider, manualEntryStateMachineProvider);
  }

  public static ManualEntryHandler newInstance(CoroutineScope coroutineScope,
      ManualEntryStateMachine manualEntryStateMachine) {
    // The argument order here must match the handler's constructor.
    return new ManualEntryHandler(coroutineScope, manualEntryStateMachine);
  }
}

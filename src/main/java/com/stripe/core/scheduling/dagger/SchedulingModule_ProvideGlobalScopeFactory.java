/*
 * Supplies a CoroutineScope from the module with no dependencies. Because the factory holds no
 * state, one instance kept in InstanceHolder serves every create call.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import coroutines.CoroutineScope;

public final class SchedulingModule_ProvideGlobalScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideGlobalScope();
  }

  public static SchedulingModule_ProvideGlobalScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This can be called directly when no factory is wanted. It returns whatever the module gives,
   * and throws instead of returning null.
   */
  public static CoroutineScope provideGlobalScope() {
    CoroutineScope globalScope = SchedulingModule.INSTANCE.provideGlobalScope();
    Preconditions.checkNotNull(globalScope);
    return globalScope;
  }

  public static final class InstanceHolder {
    private static final SchedulingModule_ProvideGlobalScopeFactory INSTANCE = new SchedulingModule_ProvideGlobalScopeFactory();

    private InstanceHolder() {}
  }
}

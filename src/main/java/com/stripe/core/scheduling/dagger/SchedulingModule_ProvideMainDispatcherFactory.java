/*
 * Supplies an AppDispatchers value from the module's provideMainDispatcher. create returns one
 * shared factory, and each get repeats the module call and the null check.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import coroutines.AppDispatchers;

public final class SchedulingModule_ProvideMainDispatcherFactory implements Factory<AppDispatchers> {
  @Override
  public AppDispatchers get() {
    // get goes through the static method, so callers with or without a factory instance get the
    // same checked result.
    return provideMainDispatcher();
  }

  public static SchedulingModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDispatchers provideMainDispatcher() {
    AppDispatchers mainDispatcher = SchedulingModule.INSTANCE.provideMainDispatcher();
    Preconditions.checkNotNull(mainDispatcher);
    return mainDispatcher;
  }

  public static final class InstanceHolder {
    private static final SchedulingModule_ProvideMainDispatcherFactory INSTANCE = new SchedulingModule_ProvideMainDispatcherFactory();

    private InstanceHolder() {}
  }
}

/*
 * Supplies the AppDispatchers value from the module's provideIoDispatcher. get forwards to the
 * static method, which throws NullPointerException if the module returns null.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import coroutines.AppDispatchers;

public final class SchedulingModule_ProvideIoDispatcherFactory implements Factory<AppDispatchers> {
  @Override
  public AppDispatchers get() {
    return provideIoDispatcher();
  }

  /**
   * Returns the same instance on every call, since the factory needs no inputs and keeps no state.
   */
  public static SchedulingModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDispatchers provideIoDispatcher() {
    AppDispatchers ioDispatcher = SchedulingModule.INSTANCE.provideIoDispatcher();
    Preconditions.checkNotNull(ioDispatcher);
    return ioDispatcher;
  }

  public static final class InstanceHolder {
    private static final SchedulingModule_ProvideIoDispatcherFactory INSTANCE = new SchedulingModule_ProvideIoDispatcherFactory();

    private InstanceHolder() {}
  }
}

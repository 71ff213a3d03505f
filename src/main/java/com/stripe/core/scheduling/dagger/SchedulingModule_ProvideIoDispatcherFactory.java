/*
 * Supplies the IO AppDispatchers value for Dagger by calling SchedulingModule.INSTANCE and
 * rejecting a null result. Because nothing is injected, create() returns one shared factory kept
 * in InstanceHolder.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.Factory;


import coroutines.AppDispatchers;
import java.util.Objects;

public final class SchedulingModule_ProvideIoDispatcherFactory implements Factory<AppDispatchers> {
  @Override
  public AppDispatchers get() {
    return provideIoDispatcher();
  }

  public static SchedulingModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDispatchers provideIoDispatcher() {
    AppDispatchers ioDispatcher = SchedulingModule.INSTANCE.provideIoDispatcher();
    Objects.requireNonNull(ioDispatcher);
    // Each get() repeats the module call. Whether the same dispatcher comes back depends on the
    // module.
    return ioDispatcher;
  }

  public static final class InstanceHolder {
    private static final SchedulingModule_ProvideIoDispatcherFactory INSTANCE = new SchedulingModule_ProvideIoDispatcherFactory();

    private InstanceHolder() {}
  }
}

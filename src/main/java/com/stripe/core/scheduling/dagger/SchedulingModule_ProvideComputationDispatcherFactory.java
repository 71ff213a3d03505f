/*
 * Supplies an AppDispatchers value for computation work by calling the module, which takes no
 * inputs. create hands out one shared factory, and each get asks the module again and rejects a
 * null result.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import coroutines.AppDispatchers;

public final class SchedulingModule_ProvideComputationDispatcherFactory implements Factory<AppDispatchers> {
  @Override
  public AppDispatchers get() {
    return provideComputationDispatcher();
  }

  public static SchedulingModule_ProvideComputationDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppDispatchers provideComputationDispatcher() {
    AppDispatchers computationDispatcher = SchedulingModule.INSTANCE.provideComputationDispatcher();
    Preconditions.checkNotNull(computationDispatcher);
    return computationDispatcher;
  }

  /**
   * INSTANCE is built once, on the first create call, and JVM class initialization makes that
   * first build thread-safe.
   */
  public static final class InstanceHolder {
    private static final SchedulingModule_ProvideComputationDispatcherFactory INSTANCE = new SchedulingModule_ProvideComputationDispatcherFactory();

    private InstanceHolder() {}
  }
}

/*
 * Supplies the coroutine Dispatcher from OfflineStorageModule.Companion. It takes no inputs, so
 * one stateless factory instance serves every caller.
 */
package com.stripe.offlinemode.dagger;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import coroutines.Dispatcher;

public final class OfflineStorageModule_Companion_ProvideCoroutineDispatcherFactory implements Factory<Dispatcher> {
  @Override
  public Dispatcher get() {
    return provideCoroutineDispatcher();
  }

  public static OfflineStorageModule_Companion_ProvideCoroutineDispatcherFactory create() {
    // Returns the shared InstanceHolder.INSTANCE rather than a new object.
    return InstanceHolder.INSTANCE;
  }

  public static Dispatcher provideCoroutineDispatcher() {
    Dispatcher dispatcher = OfflineStorageModule.Companion.provideCoroutineDispatcher();
    Preconditions.checkNotNull(dispatcher);
    return dispatcher;
  }

  /**
   * The nested holder class means Java builds the instance only when create() first touches it.
   */
  public static final class InstanceHolder {
    private static final OfflineStorageModule_Companion_ProvideCoroutineDispatcherFactory INSTANCE = new OfflineStorageModule_Companion_ProvideCoroutineDispatcherFactory();

    private InstanceHolder() {}
  }
}

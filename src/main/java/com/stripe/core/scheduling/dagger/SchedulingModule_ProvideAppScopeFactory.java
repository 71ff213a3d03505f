/*
 * Supplies a CoroutineScope to the dependency graph: get asks the injected provider for an
 * AppDispatchers value and passes it to the module's provideAppScope, which throws if the module
 * returns null.
 */
package com.stripe.core.scheduling.dagger;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import coroutines.AppDispatchers;
import coroutines.CoroutineScope;

public final class SchedulingModule_ProvideAppScopeFactory implements Factory<CoroutineScope> {
  private final Provider<AppDispatchers> ioDispatcherProvider;

  public SchedulingModule_ProvideAppScopeFactory(
      Provider<AppDispatchers> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is resolved again on every call, so any reuse of scopes or dispatchers is up
    // to the provider and the module.
    return provideAppScope(ioDispatcherProvider.get());
  }

  public static SchedulingModule_ProvideAppScopeFactory create(
      Provider<AppDispatchers> ioDispatcherProvider) {
    return new SchedulingModule_ProvideAppScopeFactory(ioDispatcherProvider);
  }

  public static CoroutineScope provideAppScope(AppDispatchers ioDispatcher) {
    CoroutineScope appScope = SchedulingModule.INSTANCE.provideAppScope(ioDispatcher);
    Preconditions.checkNotNull(appScope);
    return appScope;
  }
}

/*
 * Supplies ApiRequestFactory objects to Dagger from three providers: POS info factory, location
 * handler and status manager. get resolves them in that order at call time and hands them to
 * newInstance, so each call produces a new ApiRequestFactory. Nothing is resolved when the factory
 * itself is constructed.
 */
package com.stripe.stripeterminal.internal.common.api;

import javax.inject.Provider;

import com.stripe.stripeterminal.internal.common.LocationHandler;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import dagger.internal.Factory;

public final class ApiRequestFactory_Factory implements Factory<ApiRequestFactory> {
  private final Provider<PosInfoFactory> posInfoFactoryProvider;

  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  public ApiRequestFactory_Factory(Provider<PosInfoFactory> posInfoFactoryProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<TerminalStatusManager> statusManagerProvider) {
    this.posInfoFactoryProvider = posInfoFactoryProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.statusManagerProvider = statusManagerProvider;
  }

  @Override
  public ApiRequestFactory get() {
    // Providers are read on every call, so any sharing of the handler or status manager comes from
    // their own scoping.
    return newInstance(posInfoFactoryProvider.get(), locationHandlerProvider.get(), statusManagerProvider.get());
  }

  public static ApiRequestFactory_Factory create(Provider<PosInfoFactory> posInfoFactoryProvider,
      Provider<LocationHandler> locationHandlerProvider,
      Provider<TerminalStatusManager> statusManagerProvider) {
    return new ApiRequestFactory_Factory(posInfoFactoryProvider, locationHandlerProvider, statusManagerProvider);
  }

  /**
   * Direct construction path, also used by get; the parameter order must match ApiRequestFactory's
   * constructor.
   */
  public static ApiRequestFactory newInstance(PosInfoFactory posInfoFactory,
      LocationHandler locationHandler, TerminalStatusManager statusManager) {
    return new ApiRequestFactory(posInfoFactory, locationHandler, statusManager);
  }
}

/*
 * Exposes to Dagger the DeviceControllerWrapper chosen by BbposImplementationModule. The module
 * method receives the wrapper's Provider rather than a resolved instance, so the module decides
 * when, or whether, to resolve it.
 */
package com.stripe.stripeterminal.dagger;

import javax.inject.Provider;

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BbposImplementationModule_ProvideBbposSdkImplementationFactory implements Factory<DeviceControllerWrapper> {
  private final Provider<DeviceControllerWrapper> wrapperProvider;

  public BbposImplementationModule_ProvideBbposSdkImplementationFactory(
      Provider<DeviceControllerWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public DeviceControllerWrapper get() {
    // wrapperProvider is handed on unresolved. The choice is made by the module's singleton
    // INSTANCE.
    return provideBbposSdkImplementation(wrapperProvider);
  }

  public static BbposImplementationModule_ProvideBbposSdkImplementationFactory create(
      Provider<DeviceControllerWrapper> wrapperProvider) {
    return new BbposImplementationModule_ProvideBbposSdkImplementationFactory(wrapperProvider);
  }

  public static DeviceControllerWrapper provideBbposSdkImplementation(
      Provider<DeviceControllerWrapper> wrapperProvider) {
    // checkNotNullFromProvides throws if the module method returns null. A non-nullable provides
    // binding therefore never yields null.
    return Preconditions.checkNotNullFromProvides(BbposImplementationModule.INSTANCE.provideBbposSdkImplementation(wrapperProvider));
  }
}

/*
 * Builds a BbposReaderManagementController by pulling a device controller wrapper, a connection
 * controller, an info controller and a client device type from their providers and handing them to
 * the provider method of BbposManagementModule. The constructor and the static create method only
 * store the four providers, so no dependency is resolved until get is called. Each get resolves
 * all four providers again and delegates to the static provideManagementController, which rejects
 * a null result. This factory holds no cached controller of its own.
 */
package com.stripe.core.bbpos.hardware.dagger;

import javax.inject.Provider;

import com.stripe.core.bbpos.hardware.BbposReaderConnectionController;
import com.stripe.core.bbpos.hardware.BbposReaderInfoController;
import com.stripe.core.bbpos.hardware.BbposReaderManagementController;
import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.core.device.ClientDeviceType;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class BbposManagementModule_ProvideManagementControllerFactory implements Factory<BbposReaderManagementController> {
  private final Provider<DeviceControllerWrapper> deviceControllerProvider;

  private final Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider;

  private final Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider;

  private final Provider<ClientDeviceType> clientDeviceTypeProvider;

  public BbposManagementModule_ProvideManagementControllerFactory(
      Provider<DeviceControllerWrapper> deviceControllerProvider,
      Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider,
      Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider,
      Provider<ClientDeviceType> clientDeviceTypeProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
    this.bbposReaderConnectionControllerProvider = bbposReaderConnectionControllerProvider;
    this.bbposReaderInfoControllerProvider = bbposReaderInfoControllerProvider;
    this.clientDeviceTypeProvider = clientDeviceTypeProvider;
  }

  public static BbposManagementModule_ProvideManagementControllerFactory create(
      Provider<DeviceControllerWrapper> deviceControllerProvider,
      Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider,
      Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider,
      Provider<ClientDeviceType> clientDeviceTypeProvider) {
    return new BbposManagementModule_ProvideManagementControllerFactory(deviceControllerProvider, bbposReaderConnectionControllerProvider, bbposReaderInfoControllerProvider, clientDeviceTypeProvider);
  }

  /**
   * Static entry point that needs no factory instance. It forwards already-resolved arguments to
   * the module singleton and returns that result unchanged, as long as it is not null.
   */
  public static BbposReaderManagementController provideManagementController(
      DeviceControllerWrapper deviceController,
      BbposReaderConnectionController bbposReaderConnectionController,
      BbposReaderInfoController bbposReaderInfoController, ClientDeviceType clientDeviceType) {
    BbposReaderManagementController managementController = BbposManagementModule.INSTANCE.provideManagementController(deviceController, bbposReaderConnectionController, bbposReaderInfoController, clientDeviceType);
    // Throws NullPointerException if the module method returned null, because this binding is not
    // declared nullable. Callers therefore never receive a null controller.
    Preconditions.checkNotNullFromProvides(managementController);
    return managementController;
  }

  @Override
  public BbposReaderManagementController get() {
    // Arguments are resolved left to right in parameter order. If an earlier provider throws, the
    // later ones are never asked.
    return provideManagementController(deviceControllerProvider.get(), bbposReaderConnectionControllerProvider.get(), bbposReaderInfoControllerProvider.get(), clientDeviceTypeProvider.get());
  }
}

/*
 * Provides a BbposKernelController by passing the module a Lazy wrapper around the
 * DeviceControllerWrapper provider, rather than a resolved device controller. The module can
 * therefore hold the controller without forcing the device controller to be created. The device
 * controller is created only when the Lazy's get() is first called.
 */
package com.stripe.core.bbpos.hardware.dagger;

import javax.inject.Provider;

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.core.bbpos.hardware.emv.BbposKernelController;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class BbposEmvModule_ProvideBbposKernelController$bbpos_hardware_releaseFactory implements Factory<BbposKernelController> {
  private final Provider<DeviceControllerWrapper> deviceControllerProvider;

  public BbposEmvModule_ProvideBbposKernelController$bbpos_hardware_releaseFactory(
      Provider<DeviceControllerWrapper> deviceControllerProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
  }

  @Override
  public BbposKernelController get() {
    // DoubleCheck.lazy builds a new Lazy on each get() call. Within one Lazy the provider is
    // called at most once and its value is reused, but separate controllers each get their own
    // Lazy.
    return provideBbposKernelController$bbpos_hardware_release(DoubleCheck.lazy(deviceControllerProvider));
  }

  public static BbposEmvModule_ProvideBbposKernelController$bbpos_hardware_releaseFactory create(
      Provider<DeviceControllerWrapper> deviceControllerProvider) {
    return new BbposEmvModule_ProvideBbposKernelController$bbpos_hardware_releaseFactory(deviceControllerProvider);
  }

  public static BbposKernelController provideBbposKernelController$bbpos_hardware_release(
      Lazy<DeviceControllerWrapper> deviceController) {
    BbposKernelController controller = BbposEmvModule.INSTANCE.provideBbposKernelController$bbpos_hardware_release(deviceController);
    Preconditions.checkNotNullFromProvides(controller);
    return controller;
  }
}

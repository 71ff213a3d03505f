package com.stripe.core.bbpos.hardware.dagger;

import b60.a_2;

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper;
import com.stripe.core.bbpos.hardware.emv.BbposKernelController;

import g50.c_2;

import la.b_2;

public final class BbposEmvModule_ProvideBbposKernelController$bbpos_hardware_releaseFactory implements c_2<BbposKernelController> {
  private final a_2<DeviceControllerWrapper> deviceControllerProvider;

  public BbposEmvModule_ProvideBbposKernelController$bbpos_hardware_releaseFactory(
      a_2<DeviceControllerWrapper> deviceControllerProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
  }

  @Override
  public BbposKernelController get() {
    // The provider is passed wrapped by g50.b_2.a instead of calling get(), so no
    // DeviceControllerWrapper is requested here. The module receives a handle, not an instance.
    return provideBbposKernelController$bbpos_hardware_release(g50.b_2.a(deviceControllerProvider));
  }

  public static BbposEmvModule_ProvideBbposKernelController$bbpos_hardware_releaseFactory create(
      a_2<DeviceControllerWrapper> deviceControllerProvider) {
    return new BbposEmvModule_ProvideBbposKernelController$bbpos_hardware_releaseFactory(deviceControllerProvider);
  }

  /**
   * Takes an x40.a_2 handle rather than a DeviceControllerWrapper, so callers pass the wrapper's
   * source, not a resolved value.
   */
  public static BbposKernelController provideBbposKernelController$bbpos_hardware_release(
      x40.a_2<DeviceControllerWrapper> deviceController) {
    BbposKernelController controller = BbposEmvModule.INSTANCE.provideBbposKernelController$bbpos_hardware_release(deviceController);
    b_2.k(controller);
    return controller;
  }
}

package com.stripe.core.bbpos.hardware.dagger;

import android.content.Context;
import android.hardware.usb.UsbManager;

import b60.a_2;

import g50.c_2;

import la.b_2;

public final class BbposDiscoveryModule_ProvideUsbManagerFactory implements c_2<UsbManager> {
  private final a_2<Context> contextProvider;

  public BbposDiscoveryModule_ProvideUsbManagerFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UsbManager get() {
    // The Context is resolved on each call, and the module is asked for the UsbManager every time.
    return provideUsbManager(contextProvider.get());
  }

  public static BbposDiscoveryModule_ProvideUsbManagerFactory create(
      a_2<Context> contextProvider) {
    return new BbposDiscoveryModule_ProvideUsbManagerFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context.
   */
  public static UsbManager provideUsbManager(Context context) {
    UsbManager manager = BbposDiscoveryModule.INSTANCE.provideUsbManager(context);
    b_2.k(manager);
    return manager;
  }
}

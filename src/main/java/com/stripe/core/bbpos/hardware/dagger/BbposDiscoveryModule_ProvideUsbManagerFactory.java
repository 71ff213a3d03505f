/*
 * Supplies the Android UsbManager to Dagger by handing the injected Context to the discovery
 * module's provider method and rejecting a null result.
 */
package com.stripe.core.bbpos.hardware.dagger;

import android.content.Context;
import android.hardware.usb.UsbManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class BbposDiscoveryModule_ProvideUsbManagerFactory implements Factory<UsbManager> {
  private final Provider<Context> contextProvider;

  public BbposDiscoveryModule_ProvideUsbManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UsbManager get() {
    // The Context is resolved and the module method runs again on every get(), since this factory
    // keeps no result.
    return provideUsbManager(contextProvider.get());
  }

  public static BbposDiscoveryModule_ProvideUsbManagerFactory create(
      Provider<Context> contextProvider) {
    return new BbposDiscoveryModule_ProvideUsbManagerFactory(contextProvider);
  }

  public static UsbManager provideUsbManager(Context context) {
    UsbManager manager = BbposDiscoveryModule.INSTANCE.provideUsbManager(context);
    // Throws NullPointerException if the module could not return a UsbManager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}

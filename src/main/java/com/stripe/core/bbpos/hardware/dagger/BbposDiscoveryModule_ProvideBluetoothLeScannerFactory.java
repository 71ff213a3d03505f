/*
 * Obtains a BluetoothLeScanner for Dagger by passing the injected BluetoothAdapter to the
 * discovery module's provider method; get() resolves the adapter and delegates to the static
 * method.
 */
package com.stripe.core.bbpos.hardware.dagger;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BbposDiscoveryModule_ProvideBluetoothLeScannerFactory implements Factory<BluetoothLeScanner> {
  private final Provider<BluetoothAdapter> adapterProvider;

  public BbposDiscoveryModule_ProvideBluetoothLeScannerFactory(
      Provider<BluetoothAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public BluetoothLeScanner get() {
    return provideBluetoothLeScanner(adapterProvider.get());
  }

  public static BbposDiscoveryModule_ProvideBluetoothLeScannerFactory create(
      Provider<BluetoothAdapter> adapterProvider) {
    return new BbposDiscoveryModule_ProvideBluetoothLeScannerFactory(adapterProvider);
  }

  public static BluetoothLeScanner provideBluetoothLeScanner(BluetoothAdapter adapter) {
    // No null check is applied here, so a null scanner from the module is returned to the caller
    // as is. Code that receives it should allow for null.
    return BbposDiscoveryModule.INSTANCE.provideBluetoothLeScanner(adapter);
  }
}

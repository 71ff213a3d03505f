package com.stripe.core.bbpos.hardware.dagger;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import b60.a_2;

import g50.c_2;

public final class BbposDiscoveryModule_ProvideBluetoothLeScannerFactory implements c_2<BluetoothLeScanner> {
  private final a_2<BluetoothAdapter> adapterProvider;

  public BbposDiscoveryModule_ProvideBluetoothLeScannerFactory(
      a_2<BluetoothAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public BluetoothLeScanner get() {
    // The adapter is resolved on every call, and a scanner is requested from the module each time.
    return provideBluetoothLeScanner(adapterProvider.get());
  }

  public static BbposDiscoveryModule_ProvideBluetoothLeScannerFactory create(
      a_2<BluetoothAdapter> adapterProvider) {
    return new BbposDiscoveryModule_ProvideBluetoothLeScannerFactory(adapterProvider);
  }

  /**
   * Unlike the other providers here, the module's result is returned as is, without passing
   * through b_2.k.
   */
  public static BluetoothLeScanner provideBluetoothLeScanner(BluetoothAdapter adapter) {
    return BbposDiscoveryModule.INSTANCE.provideBluetoothLeScanner(adapter);
  }
}

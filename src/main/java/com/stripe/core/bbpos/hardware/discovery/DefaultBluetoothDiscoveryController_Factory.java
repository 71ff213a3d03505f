/*
 * Builds DefaultBluetoothDiscoveryController objects for Dagger from three providers: a
 * BbposBluetoothScanner, a ReaderStatusListener and a Clock. The constructor and create() only
 * store the providers. Each get() then reads them in that order and passes the values to
 * newInstance, which calls the controller's constructor. Callers that already hold the three
 * objects can call newInstance directly and skip the providers.
 */
package com.stripe.core.bbpos.hardware.discovery;

import javax.inject.Provider;

import com.stripe.core.hardware.status.ReaderStatusListener;
import com.stripe.core.time.Clock;

import dagger.internal.Factory;

public final class DefaultBluetoothDiscoveryController_Factory implements Factory<DefaultBluetoothDiscoveryController> {
  private final Provider<BbposBluetoothScanner> bluetoothScannerProvider;

  private final Provider<ReaderStatusListener> readerStatusListenerProvider;

  private final Provider<Clock> clockProvider;

  public DefaultBluetoothDiscoveryController_Factory(
      Provider<BbposBluetoothScanner> bluetoothScannerProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<Clock> clockProvider) {
    this.bluetoothScannerProvider = bluetoothScannerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultBluetoothDiscoveryController get() {
    // Each call asks the providers afresh. Whether controllers share a scanner, listener or clock
    // therefore depends on how those providers are scoped, not on this class.
    return newInstance(bluetoothScannerProvider.get(), readerStatusListenerProvider.get(), clockProvider.get());
  }

  public static DefaultBluetoothDiscoveryController_Factory create(
      Provider<BbposBluetoothScanner> bluetoothScannerProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<Clock> clockProvider) {
    return new DefaultBluetoothDiscoveryController_Factory(bluetoothScannerProvider, readerStatusListenerProvider, clockProvider);
  }

  public static DefaultBluetoothDiscoveryController newInstance(BbposBluetoothScanner bluetoothScanner,
      ReaderStatusListener readerStatusListener, Clock clock) {
    return new DefaultBluetoothDiscoveryController(bluetoothScanner, readerStatusListener, clock);
  }
}

package com.stripe.core.bbpos.hardware.discovery;

import b60.a_2;

import com.stripe.core.hardware.status.ReaderStatusListener;
import com.stripe.core.time.Clock;

import g50.c_2;

/**
 * Keeps one provider per controller dependency and never caches a controller. Every get() builds a
 * new one from whatever the three providers return at that moment.
 */
public final class DefaultBluetoothDiscoveryController_Factory implements c_2<DefaultBluetoothDiscoveryController> {
  private final a_2<BbposBluetoothScanner> bluetoothScannerProvider;

  private final a_2<ReaderStatusListener> readerStatusListenerProvider;

  private final a_2<Clock> clockProvider;

  public DefaultBluetoothDiscoveryController_Factory(
      a_2<BbposBluetoothScanner> bluetoothScannerProvider,
      a_2<ReaderStatusListener> readerStatusListenerProvider,
      a_2<Clock> clockProvider) {
    this.bluetoothScannerProvider = bluetoothScannerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DefaultBluetoothDiscoveryController get() {
    // Resolves the providers in constructor order: scanner, status listener, clock.
    return newInstance(bluetoothScannerProvider.get(), readerStatusListenerProvider.get(), clockProvider.get());
  }

  public static DefaultBluetoothDiscoveryController_Factory create(
      a_2<BbposBluetoothScanner> bluetoothScannerProvider,
      a_2<ReaderStatusListener> readerStatusListenerProvider,
      a_2<Clock> clockProvider) {
    return new DefaultBluetoothDiscoveryController_Factory(bluetoothScannerProvider, readerStatusListenerProvider, clockProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a controller without going through
   * providers.
   */
  public static DefaultBluetoothDiscoveryController newInstance(BbposBluetoothScanner bluetoothScanner,
      ReaderStatusListener readerStatusListener, Clock clock) {
    return new DefaultBluetoothDiscoveryController(bluetoothScanner, readerStatusListener, clock);
  }
}

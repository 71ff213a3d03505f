/*
 * Builds PaymentCompleteHandler objects from a Provider of ReaderStatusListener, which is read
 * each time get() runs. create() returns a new factory around that provider, and newInstance()
 * builds a handler from a listener that is already resolved.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import javax.inject.Provider;

import com.stripe.core.hardware.status.ReaderStatusListener;

import dagger.internal.Factory;

public final class PaymentCompleteHandler_Factory implements Factory<PaymentCompleteHandler> {
  private final Provider<ReaderStatusListener> statusListenerProvider;

  public PaymentCompleteHandler_Factory(Provider<ReaderStatusListener> statusListenerProvider) {
    this.statusListenerProvider = statusListenerProvider;
  }

  @Override
  public PaymentCompleteHandler get() {
    // A new handler is built on every call, from the listener the provider returns at that time.
    return newInstance(statusListenerProvider.get());
  }

  public static PaymentCompleteHandler_Factory create(
      Provider<ReaderStatusListener> statusListenerProvider) {
    return new PaymentCompleteHandler_Factory(statusListenerProvider);
  }

  public static PaymentCompleteHandler newInstance(ReaderStatusListener statusListener) {
    return new PaymentCompleteHandler(statusListener);
  }
}

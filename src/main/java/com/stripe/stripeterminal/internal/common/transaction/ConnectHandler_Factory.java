/*
 * Builds ConnectHandler objects from a Provider of ReaderController, which is read each time get()
 * runs; create() returns a new factory around that provider, and newInstance() takes a resolved
 * controller.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import javax.inject.Provider;

import com.stripe.core.hardware.ReaderController;

import dagger.internal.Factory;

public final class ConnectHandler_Factory implements Factory<ConnectHandler> {
  private final Provider<ReaderController> readerControllerProvider;

  public ConnectHandler_Factory(Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public ConnectHandler get() {
    // Reads the provider and builds a new ConnectHandler on every call; this factory keeps no
    // instance between calls.
    return newInstance(readerControllerProvider.get());
  }

  public static ConnectHandler_Factory create(
      Provider<ReaderController> readerControllerProvider) {
    return new ConnectHandler_Factory(readerControllerProvider);
  }

  public static ConnectHandler newInstance(ReaderController readerController) {
    return new ConnectHandler(readerController);
  }
}

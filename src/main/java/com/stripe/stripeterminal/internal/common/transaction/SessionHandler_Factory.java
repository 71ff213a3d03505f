/*
 * Builds SessionHandler objects from a Provider of ReaderController, which is read each time get()
 * runs; create() returns a new factory around the provider, and newInstance() takes a reader
 * controller that is already resolved.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import javax.inject.Provider;

import com.stripe.core.hardware.ReaderController;

import dagger.internal.Factory;

public final class SessionHandler_Factory implements Factory<SessionHandler> {
  private final Provider<ReaderController> readerControllerProvider;

  public SessionHandler_Factory(Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public SessionHandler get() {
    // A new SessionHandler is built on every call; this factory holds only the provider.
    return newInstance(readerControllerProvider.get());
  }

  public static SessionHandler_Factory create(
      Provider<ReaderController> readerControllerProvider) {
    return new SessionHandler_Factory(readerControllerProvider);
  }

  public static SessionHandler newInstance(ReaderController readerController) {
    return new SessionHandler(readerController);
  }
}

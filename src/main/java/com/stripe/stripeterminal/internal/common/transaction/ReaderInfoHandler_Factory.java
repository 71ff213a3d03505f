/*
 * Builds ReaderInfoHandler objects from a Provider of ReaderController, which is read only when
 * get() runs; create() builds a new factory around that provider, and newInstance() takes a reader
 * controller that is already resolved.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import javax.inject.Provider;

import com.stripe.core.hardware.ReaderController;

import dagger.internal.Factory;

public final class ReaderInfoHandler_Factory implements Factory<ReaderInfoHandler> {
  private final Provider<ReaderController> readerControllerProvider;

  public ReaderInfoHandler_Factory(Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public ReaderInfoHandler get() {
    // Reads the provider and builds a new ReaderInfoHandler on each call; nothing is cached
    // between calls.
    return newInstance(readerControllerProvider.get());
  }

  public static ReaderInfoHandler_Factory create(
      Provider<ReaderController> readerControllerProvider) {
    return new ReaderInfoHandler_Factory(readerControllerProvider);
  }

  public static ReaderInfoHandler newInstance(ReaderController readerController) {
    return new ReaderInfoHandler(readerController);
  }
}

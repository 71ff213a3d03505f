/*
 * Builds RemoveHandler objects from a Provider of ReaderController, which is read on each get()
 * call; create() wraps the provider in a new factory, and newInstance() builds from a resolved
 * controller.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import javax.inject.Provider;

import com.stripe.core.hardware.ReaderController;

import dagger.internal.Factory;

public final class RemoveHandler_Factory implements Factory<RemoveHandler> {
  private final Provider<ReaderController> readerControllerProvider;

  public RemoveHandler_Factory(Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public RemoveHandler get() {
    // Each call produces a new RemoveHandler from the provider's current value.
    return newInstance(readerControllerProvider.get());
  }

  public static RemoveHandler_Factory create(Provider<ReaderController> readerControllerProvider) {
    return new RemoveHandler_Factory(readerControllerProvider);
  }

  public static RemoveHandler newInstance(ReaderController readerController) {
    return new RemoveHandler(readerController);
  }
}

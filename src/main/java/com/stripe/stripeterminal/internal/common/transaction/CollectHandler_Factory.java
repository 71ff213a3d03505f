/*
 * Builds CollectHandler objects from a Provider of ReaderController, which is read on each get();
 * create() builds a new factory around that provider, and newInstance() takes a reader controller
 * that is already resolved.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import javax.inject.Provider;

import com.stripe.core.hardware.ReaderController;

import dagger.internal.Factory;

public final class CollectHandler_Factory implements Factory<CollectHandler> {
  private final Provider<ReaderController> readerControllerProvider;

  public CollectHandler_Factory(Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public CollectHandler get() {
    // Reads the provider and builds a new CollectHandler on every call; no instance is kept
    // between calls.
    return newInstance(readerControllerProvider.get());
  }

  public static CollectHandler_Factory create(
      Provider<ReaderController> readerControllerProvider) {
    return new CollectHandler_Factory(readerControllerProvider);
  }

  public static CollectHandler newInstance(ReaderController readerController) {
    return new CollectHandler(readerController);
  }
}

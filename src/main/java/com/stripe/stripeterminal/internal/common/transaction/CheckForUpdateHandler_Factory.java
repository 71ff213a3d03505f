/*
 * Builds CheckForUpdateHandler objects from one Provider of ReaderConfigurationUpdateController.
 * The provider is kept and read each time get() runs, so the update controller is resolved only
 * when a handler is requested. create() returns a new factory around the given provider, and
 * newInstance() builds a handler from an update controller that is already resolved.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import javax.inject.Provider;

import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController;

import dagger.internal.Factory;

public final class CheckForUpdateHandler_Factory implements Factory<CheckForUpdateHandler> {
  private final Provider<ReaderConfigurationUpdateController> readerConfigurationUpdateControllerProvider;

  public CheckForUpdateHandler_Factory(
      Provider<ReaderConfigurationUpdateController> readerConfigurationUpdateControllerProvider) {
    this.readerConfigurationUpdateControllerProvider = readerConfigurationUpdateControllerProvider;
  }

  @Override
  public CheckForUpdateHandler get() {
    // A new handler is built on each call, and nothing here caches it.
    return newInstance(readerConfigurationUpdateControllerProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one, because each factory holds its
   * own provider.
   */
  public static CheckForUpdateHandler_Factory create(
      Provider<ReaderConfigurationUpdateController> readerConfigurationUpdateControllerProvider) {
    return new CheckForUpdateHandler_Factory(readerConfigurationUpdateControllerProvider);
  }

  public static CheckForUpdateHandler newInstance(
      ReaderConfigurationUpdateController readerConfigurationUpdateController) {
    return new CheckForUpdateHandler(readerConfigurationUpdateController);
  }
}

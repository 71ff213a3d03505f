/*
 * Builds CancelledHandler objects from three Providers, for a discovery controller, a reader
 * controller and an update installer. The providers are stored when the factory is built and each
 * is read once per get() call, so the handler receives whatever values they supply at that moment.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import javax.inject.Provider;

import com.stripe.core.hardware.DiscoveryController;
import com.stripe.core.hardware.ReaderController;
import com.stripe.core.readerupdate.UpdateInstaller;

import dagger.internal.Factory;

public final class CancelledHandler_Factory implements Factory<CancelledHandler> {
  private final Provider<DiscoveryController> discoveryControllerProvider;

  private final Provider<ReaderController> readerControllerProvider;

  private final Provider<UpdateInstaller> updateInstallerProvider;

  public CancelledHandler_Factory(Provider<DiscoveryController> discoveryControllerProvider,
      Provider<ReaderController> readerControllerProvider,
      Provider<UpdateInstaller> updateInstallerProvider) {
    this.discoveryControllerProvider = discoveryControllerProvider;
    this.readerControllerProvider = readerControllerProvider;
    this.updateInstallerProvider = updateInstallerProvider;
  }

  @Override
  public CancelledHandler get() {
    // Each call builds a new handler; the three provider values are passed in the same order as
    // CancelledHandler's constructor parameters, so a change to that constructor means changing
    // both this call and newInstance.
    return newInstance(discoveryControllerProvider.get(), readerControllerProvider.get(), updateInstallerProvider.get());
  }

  public static CancelledHandler_Factory create(
      Provider<DiscoveryController> discoveryControllerProvider,
      Provider<ReaderController> readerControllerProvider,
      Provider<UpdateInstaller> updateInstallerProvider) {
    // Unlike the no-argument factories, this returns a new factory each time, because it has to
    // hold the given providers.
    return new CancelledHandler_Factory(discoveryControllerProvider, readerControllerProvider, updateInstallerProvider);
  }

  public static CancelledHandler newInstance(DiscoveryController discoveryController,
      ReaderController readerController, UpdateInstaller updateInstaller) {
    // Lets callers that already hold the three dependencies build a handler directly, without
    // going through any Provider.
    return new CancelledHandler(discoveryController, readerController, updateInstaller);
  }
}

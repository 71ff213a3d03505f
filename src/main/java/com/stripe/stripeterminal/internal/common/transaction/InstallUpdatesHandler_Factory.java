/*
 * Builds InstallUpdatesHandler objects from a Provider of UpdateInstaller, which is read only when
 * get() runs; create() builds a new factory around the provider, and newInstance() takes an
 * installer that is already resolved.
 */
package com.stripe.stripeterminal.internal.common.transaction;

import javax.inject.Provider;

import com.stripe.core.readerupdate.UpdateInstaller;

import dagger.internal.Factory;

public final class InstallUpdatesHandler_Factory implements Factory<InstallUpdatesHandler> {
  private final Provider<UpdateInstaller> updateInstallerProvider;

  public InstallUpdatesHandler_Factory(Provider<UpdateInstaller> updateInstallerProvider) {
    this.updateInstallerProvider = updateInstallerProvider;
  }

  @Override
  public InstallUpdatesHandler get() {
    // Each call reads the provider once and returns a new handler; no handler is kept here.
    return newInstance(updateInstallerProvider.get());
  }

  public static InstallUpdatesHandler_Factory create(
      Provider<UpdateInstaller> updateInstallerProvider) {
    return new InstallUpdatesHandler_Factory(updateInstallerProvider);
  }

  public static InstallUpdatesHandler newInstance(UpdateInstaller updateInstaller) {
    return new InstallUpdatesHandler(updateInstaller);
  }
}

/*
 * Supplies ProxyOfflineRepository to Dagger from three inputs: an API level checker, an
 * unsupported-repository fallback and a provider of the default repository. The checker and the
 * fallback are resolved when get runs. The default repository is passed on as its Provider, so its
 * dependency tree is not built when the proxy is created.
 */
package com.stripe.offlinemode.storage;

import javax.inject.Provider;

import com.stripe.offlinemode.helpers.OfflineApiLevelChecker;

import dagger.internal.Factory;

public final class ProxyOfflineRepository_Factory implements Factory<ProxyOfflineRepository> {
  private final Provider<OfflineApiLevelChecker> offlineApiLevelCheckerProvider;

  private final Provider<UnsupportedOfflineRepository> unsupportedOfflineRepositoryProvider;

  /**
   * The proxy keeps this Provider itself rather than an instance taken from it.
   */
  private final Provider<DefaultOfflineRepository> defaultOfflineRepositoryProvider;

  public ProxyOfflineRepository_Factory(
      Provider<OfflineApiLevelChecker> offlineApiLevelCheckerProvider,
      Provider<UnsupportedOfflineRepository> unsupportedOfflineRepositoryProvider,
      Provider<DefaultOfflineRepository> defaultOfflineRepositoryProvider) {
    this.offlineApiLevelCheckerProvider = offlineApiLevelCheckerProvider;
    this.unsupportedOfflineRepositoryProvider = unsupportedOfflineRepositoryProvider;
    this.defaultOfflineRepositoryProvider = defaultOfflineRepositoryProvider;
  }

  @Override
  public ProxyOfflineRepository get() {
    // The checker and the fallback are resolved now. defaultOfflineRepositoryProvider is passed
    // without get, so a DefaultOfflineRepository with its DAOs, ciphers and logger is built only
    // if the proxy calls get on it.
    return newInstance(offlineApiLevelCheckerProvider.get(), unsupportedOfflineRepositoryProvider.get(), defaultOfflineRepositoryProvider);
  }

  public static ProxyOfflineRepository_Factory create(
      Provider<OfflineApiLevelChecker> offlineApiLevelCheckerProvider,
      Provider<UnsupportedOfflineRepository> unsupportedOfflineRepositoryProvider,
      Provider<DefaultOfflineRepository> defaultOfflineRepositoryProvider) {
    return new ProxyOfflineRepository_Factory(offlineApiLevelCheckerProvider, unsupportedOfflineRepositoryProvider, defaultOfflineRepositoryProvider);
  }

  /**
   * Takes the default repository as a Provider, so the same deferral holds when this is called
   * directly.
   */
  public static ProxyOfflineRepository newInstance(OfflineApiLevelChecker offlineApiLevelChecker,
      UnsupportedOfflineRepository unsupportedOfflineRepository,
      Provider<DefaultOfflineRepository> defaultOfflineRepository) {
    return new ProxyOfflineRepository(offlineApiLevelChecker, unsupportedOfflineRepository, defaultOfflineRepository);
  }
}

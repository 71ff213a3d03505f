/*
 * Builds DefaultOfflineConfigHelper objects for Dagger from three injected providers: settings,
 * offline storage and an offline listener proxy. The providers are stored when the factory is
 * built. Each get call pulls a current value from every provider and hands the values to
 * newInstance. Whether two helpers share a dependency is therefore decided by how that
 * dependency's provider is scoped, not by this factory.
 */
package com.stripe.offlinemode.helpers;

import javax.inject.Provider;

import com.stripe.core.transaction.SettingsRepository;
import com.stripe.offlinemode.storage.OfflineRepository;
import com.stripe.stripeterminal.internal.common.callable.ProxyOfflineListener;

import dagger.internal.Factory;

public final class DefaultOfflineConfigHelper_Factory implements Factory<DefaultOfflineConfigHelper> {
  /**
   * Only the providers are held here. No dependency is resolved until get runs.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OfflineRepository> offlineRepositoryProvider;

  private final Provider<ProxyOfflineListener> proxyOfflineListenerProvider;

  public DefaultOfflineConfigHelper_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ProxyOfflineListener> proxyOfflineListenerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.offlineRepositoryProvider = offlineRepositoryProvider;
    this.proxyOfflineListenerProvider = proxyOfflineListenerProvider;
  }

  @Override
  public DefaultOfflineConfigHelper get() {
    // All three providers are read on every call and nothing is cached, so each call yields a new
    // helper.
    return newInstance(settingsRepositoryProvider.get(), offlineRepositoryProvider.get(), proxyOfflineListenerProvider.get());
  }

  public static DefaultOfflineConfigHelper_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OfflineRepository> offlineRepositoryProvider,
      Provider<ProxyOfflineListener> proxyOfflineListenerProvider) {
    return new DefaultOfflineConfigHelper_Factory(settingsRepositoryProvider, offlineRepositoryProvider, proxyOfflineListenerProvider);
  }

  /**
   * Builds a helper straight from dependencies that are already resolved, bypassing the providers.
   * get delegates here.
   */
  public static DefaultOfflineConfigHelper newInstance(SettingsRepository settingsRepository,
      OfflineRepository offlineRepository, ProxyOfflineListener proxyOfflineListener) {
    return new DefaultOfflineConfigHelper(settingsRepository, offlineRepository, proxyOfflineListener);
  }
}

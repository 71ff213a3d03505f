/*
 * Supplies DefaultOfflineKeyValueStore objects to Dagger. Each one wraps the SharedPrefs taken
 * from the injected provider at the moment get is called.
 */
package com.stripe.offlinemode.storage;

import javax.inject.Provider;

import com.stripe.core.storage.SharedPrefs;

import dagger.internal.Factory;

public final class DefaultOfflineKeyValueStore_Factory implements Factory<DefaultOfflineKeyValueStore> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public DefaultOfflineKeyValueStore_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public DefaultOfflineKeyValueStore get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static DefaultOfflineKeyValueStore_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new DefaultOfflineKeyValueStore_Factory(sharedPrefsProvider);
  }

  /**
   * Shared construction path used by get. A caller that already holds a SharedPrefs can build the
   * store directly.
   */
  public static DefaultOfflineKeyValueStore newInstance(SharedPrefs sharedPrefs) {
    return new DefaultOfflineKeyValueStore(sharedPrefs);
  }
}

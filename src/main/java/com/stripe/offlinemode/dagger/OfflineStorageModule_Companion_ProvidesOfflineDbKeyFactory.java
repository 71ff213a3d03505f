/*
 * Supplies the java.security.Key for the offline database by passing an OfflineAesKeyProvider,
 * obtained from its provider on each get(), to
 * OfflineStorageModule.Companion.providesOfflineDbKey. The static method lets a caller that holds
 * an OfflineAesKeyProvider get the key without this factory.
 */
package com.stripe.offlinemode.dagger;

import javax.inject.Provider;

import com.stripe.offlinemode.cipher.OfflineAesKeyProvider;

import dagger.internal.Factory;

import java.security.Key;

import dagger.internal.Preconditions;

public final class OfflineStorageModule_Companion_ProvidesOfflineDbKeyFactory implements Factory<Key> {
  /**
   * The injection Provider that yields an OfflineAesKeyProvider; the key itself is never stored
   * here.
   */
  private final Provider<OfflineAesKeyProvider> offlineAesKeyProvider;

  public OfflineStorageModule_Companion_ProvidesOfflineDbKeyFactory(
      Provider<OfflineAesKeyProvider> offlineAesKeyProvider) {
    this.offlineAesKeyProvider = offlineAesKeyProvider;
  }

  @Override
  public Key get() {
    return providesOfflineDbKey(offlineAesKeyProvider.get());
  }

  public static OfflineStorageModule_Companion_ProvidesOfflineDbKeyFactory create(
      Provider<OfflineAesKeyProvider> offlineAesKeyProvider) {
    return new OfflineStorageModule_Companion_ProvidesOfflineDbKeyFactory(offlineAesKeyProvider);
  }

  public static Key providesOfflineDbKey(OfflineAesKeyProvider offlineAesKeyProvider) {
    Key key = OfflineStorageModule.Companion.providesOfflineDbKey(offlineAesKeyProvider);
    // A null key fails with a NullPointerException before it can be injected.
    Preconditions.checkNotNull(key);
    return key;
  }
}

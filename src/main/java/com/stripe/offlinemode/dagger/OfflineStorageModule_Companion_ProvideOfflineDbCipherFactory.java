/*
 * Supplies the javax.crypto.Cipher for the offline database by passing an OfflineCipherProvider,
 * read from its provider on each get(), to OfflineStorageModule.Companion.provideOfflineDbCipher.
 * The static method lets callers that already hold an OfflineCipherProvider build the cipher
 * directly.
 */
package com.stripe.offlinemode.dagger;

import javax.inject.Provider;

import com.stripe.offlinemode.cipher.OfflineCipherProvider;

import dagger.internal.Factory;

import javax.crypto.Cipher;

import dagger.internal.Preconditions;

public final class OfflineStorageModule_Companion_ProvideOfflineDbCipherFactory implements Factory<Cipher> {
  /**
   * This is the injection Provider that yields the OfflineCipherProvider, not the cipher provider
   * itself.
   */
  private final Provider<OfflineCipherProvider> offlineCipherProvider;

  public OfflineStorageModule_Companion_ProvideOfflineDbCipherFactory(
      Provider<OfflineCipherProvider> offlineCipherProvider) {
    this.offlineCipherProvider = offlineCipherProvider;
  }

  @Override
  public Cipher get() {
    return provideOfflineDbCipher(offlineCipherProvider.get());
  }

  public static OfflineStorageModule_Companion_ProvideOfflineDbCipherFactory create(
      Provider<OfflineCipherProvider> offlineCipherProvider) {
    return new OfflineStorageModule_Companion_ProvideOfflineDbCipherFactory(offlineCipherProvider);
  }

  public static Cipher provideOfflineDbCipher(OfflineCipherProvider offlineCipherProvider) {
    Cipher cipher = OfflineStorageModule.Companion.provideOfflineDbCipher(offlineCipherProvider);
    // A NullPointerException is thrown here if the module returns no cipher.
    Preconditions.checkNotNull(cipher);
    return cipher;
  }
}

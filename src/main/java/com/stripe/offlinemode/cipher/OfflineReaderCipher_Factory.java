/*
 * Produces OfflineReaderCipher objects. The constructor stores the two providers, and each get()
 * pulls a Cipher and a Key from them and passes both to the constructor through newInstance().
 */
package com.stripe.offlinemode.cipher;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.security.Key;

import javax.crypto.Cipher;

public final class OfflineReaderCipher_Factory implements Factory<OfflineReaderCipher> {
  private final Provider<Cipher> cipherProvider;

  private final Provider<Key> keyProvider;

  public OfflineReaderCipher_Factory(Provider<Cipher> cipherProvider, Provider<Key> keyProvider) {
    this.cipherProvider = cipherProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public OfflineReaderCipher get() {
    return newInstance(cipherProvider.get(), keyProvider.get());
  }

  public static OfflineReaderCipher_Factory create(Provider<Cipher> cipherProvider,
      Provider<Key> keyProvider) {
    return new OfflineReaderCipher_Factory(cipherProvider, keyProvider);
  }

  /**
   * Can be called without a factory instance when the Cipher and Key are already at hand, and
   * returns a new wrapper on every call.
   */
  public static OfflineReaderCipher newInstance(Cipher cipher, Key key) {
    return new OfflineReaderCipher(cipher, key);
  }
}

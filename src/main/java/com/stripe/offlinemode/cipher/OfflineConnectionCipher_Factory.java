/*
 * Builds OfflineConnectionCipher objects for Dagger from a Cipher and a Key, each drawn from its
 * own provider. Each get() call asks both providers again and constructs a new wrapper, so whether
 * the Cipher or Key is shared depends on how those providers are scoped.
 */
package com.stripe.offlinemode.cipher;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.security.Key;

import javax.crypto.Cipher;

public final class OfflineConnectionCipher_Factory implements Factory<OfflineConnectionCipher> {
  private final Provider<Cipher> cipherProvider;

  private final Provider<Key> keyProvider;

  public OfflineConnectionCipher_Factory(Provider<Cipher> cipherProvider,
      Provider<Key> keyProvider) {
    this.cipherProvider = cipherProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public OfflineConnectionCipher get() {
    // Java evaluates arguments left to right, so the Cipher provider is queried before the Key
    // provider.
    return newInstance(cipherProvider.get(), keyProvider.get());
  }

  public static OfflineConnectionCipher_Factory create(Provider<Cipher> cipherProvider,
      Provider<Key> keyProvider) {
    return new OfflineConnectionCipher_Factory(cipherProvider, keyProvider);
  }

  /**
   * Lets a caller build the wrapper directly from values it already holds, without going through
   * the providers.
   */
  public static OfflineConnectionCipher newInstance(Cipher cipher, Key key) {
    return new OfflineConnectionCipher(cipher, key);
  }
}

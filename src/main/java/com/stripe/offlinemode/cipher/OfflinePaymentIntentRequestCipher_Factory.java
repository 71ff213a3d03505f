/*
 * Supplies OfflinePaymentIntentRequestCipher instances to Dagger by pairing a Cipher and a Key
 * from two injected providers. create() wraps the providers, and get() resolves both and hands
 * them to newInstance(), which calls the constructor.
 */
package com.stripe.offlinemode.cipher;

import javax.inject.Provider;

import dagger.internal.Factory;

import java.security.Key;

import javax.crypto.Cipher;

public final class OfflinePaymentIntentRequestCipher_Factory implements Factory<OfflinePaymentIntentRequestCipher> {
  private final Provider<Cipher> cipherProvider;

  private final Provider<Key> keyProvider;

  public OfflinePaymentIntentRequestCipher_Factory(Provider<Cipher> cipherProvider,
      Provider<Key> keyProvider) {
    this.cipherProvider = cipherProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public OfflinePaymentIntentRequestCipher get() {
    // Both providers are resolved on every call, the cipher first, so each get() returns a fresh
    // wrapper object built around whatever those providers return at that moment.
    return newInstance(cipherProvider.get(), keyProvider.get());
  }

  public static OfflinePaymentIntentRequestCipher_Factory create(Provider<Cipher> cipherProvider,
      Provider<Key> keyProvider) {
    return new OfflinePaymentIntentRequestCipher_Factory(cipherProvider, keyProvider);
  }

  public static OfflinePaymentIntentRequestCipher newInstance(Cipher cipher, Key key) {
    return new OfflinePaymentIntentRequestCipher(cipher, key);
  }
}

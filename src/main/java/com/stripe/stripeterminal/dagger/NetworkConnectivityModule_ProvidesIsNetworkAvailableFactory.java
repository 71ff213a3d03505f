/*
 * Supplies one Boolean telling whether the network is available, taken from a
 * NetworkConnectivityModule instance and the NetworkConnectivityRepository. Unlike the Flow
 * binding, the answer is a single value read when get is called.
 */
package com.stripe.stripeterminal.dagger;

import javax.inject.Provider;

import com.stripe.stripeterminal.internal.common.connectivity.NetworkConnectivityRepository;

import dagger.internal.Factory;

public final class NetworkConnectivityModule_ProvidesIsNetworkAvailableFactory implements Factory<Boolean> {
  private final NetworkConnectivityModule module;

  private final Provider<NetworkConnectivityRepository> networkConnectivityRepositoryProvider;

  public NetworkConnectivityModule_ProvidesIsNetworkAvailableFactory(
      NetworkConnectivityModule module,
      Provider<NetworkConnectivityRepository> networkConnectivityRepositoryProvider) {
    this.module = module;
    this.networkConnectivityRepositoryProvider = networkConnectivityRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // The value is read anew on every get. An injected Boolean keeps the value it had when
    // injected, so a long-lived holder does not see later changes.
    return providesIsNetworkAvailable(module, networkConnectivityRepositoryProvider.get());
  }

  public static NetworkConnectivityModule_ProvidesIsNetworkAvailableFactory create(
      NetworkConnectivityModule module,
      Provider<NetworkConnectivityRepository> networkConnectivityRepositoryProvider) {
    return new NetworkConnectivityModule_ProvidesIsNetworkAvailableFactory(module, networkConnectivityRepositoryProvider);
  }

  /**
   * Returns a primitive boolean that is boxed when get returns it. A primitive cannot be null, so
   * no null check is applied here.
   */
  public static boolean providesIsNetworkAvailable(NetworkConnectivityModule instance,
      NetworkConnectivityRepository networkConnectivityRepository) {
    return instance.providesIsNetworkAvailable(networkConnectivityRepository);
  }
}

/*
 * Exposes a Flow of Boolean connectivity values to Dagger. A NetworkConnectivityModule instance
 * derives the Flow from the NetworkConnectivityRepository. The module is an instance passed into
 * the factory rather than a singleton, so every call goes through that same module object.
 */
package com.stripe.stripeterminal.dagger;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import com.stripe.stripeterminal.internal.common.connectivity.NetworkConnectivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkConnectivityModule_ProvideNetworkConnectivityFlowFactory implements Factory<Flow<Boolean>> {
  /**
   * The module object is supplied at construction. Every provides call from this factory runs on
   * this instance.
   */
  private final NetworkConnectivityModule module;

  private final Provider<NetworkConnectivityRepository> networkConnectivityRepositoryProvider;

  public NetworkConnectivityModule_ProvideNetworkConnectivityFlowFactory(
      NetworkConnectivityModule module,
      Provider<NetworkConnectivityRepository> networkConnectivityRepositoryProvider) {
    this.module = module;
    this.networkConnectivityRepositoryProvider = networkConnectivityRepositoryProvider;
  }

  @Override
  public Flow<Boolean> get() {
    // The repository is resolved on each call, and the module is asked for a Flow each time. The
    // result is not cached here.
    return provideNetworkConnectivityFlow(module, networkConnectivityRepositoryProvider.get());
  }

  public static NetworkConnectivityModule_ProvideNetworkConnectivityFlowFactory create(
      NetworkConnectivityModule module,
      Provider<NetworkConnectivityRepository> networkConnectivityRepositoryProvider) {
    return new NetworkConnectivityModule_ProvideNetworkConnectivityFlowFactory(module, networkConnectivityRepositoryProvider);
  }

  public static Flow<Boolean> provideNetworkConnectivityFlow(NetworkConnectivityModule instance,
      NetworkConnectivityRepository networkConnectivityRepository) {
    // A null Flow from the module throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectivityFlow(networkConnectivityRepository));
  }
}

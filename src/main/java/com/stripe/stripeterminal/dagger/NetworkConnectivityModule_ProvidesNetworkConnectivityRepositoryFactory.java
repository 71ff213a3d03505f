/*
 * Supplies a NetworkConnectivityRepository to Dagger by passing a
 * DefaultNetworkConnectivityRepository, taken from a provider, to the module's
 * providesNetworkConnectivityRepository method. get() resolves that dependency first and then
 * calls the static helper, which null-checks the module's result before returning it. Callers that
 * already hold both objects can call the static helper directly and skip the factory instance.
 */
package com.stripe.stripeterminal.dagger;

import javax.inject.Provider;

import com.stripe.stripeterminal.internal.common.connectivity.DefaultNetworkConnectivityRepository;
import com.stripe.stripeterminal.internal.common.connectivity.NetworkConnectivityRepository;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkConnectivityModule_ProvidesNetworkConnectivityRepositoryFactory implements Factory<NetworkConnectivityRepository> {
    /**
     * Nothing is fetched from this provider until get() runs, so building the factory does not
     * create the default repository.
     */
    private final Provider<DefaultNetworkConnectivityRepository> defaultNetworkConnectivityRepositoryProvider;
    private final NetworkConnectivityModule module;

    public NetworkConnectivityModule_ProvidesNetworkConnectivityRepositoryFactory(NetworkConnectivityModule module, Provider<DefaultNetworkConnectivityRepository> defaultNetworkConnectivityRepositoryProvider) {
        this.module = module;
        this.defaultNetworkConnectivityRepositoryProvider = defaultNetworkConnectivityRepositoryProvider;
    }

    public static NetworkConnectivityModule_ProvidesNetworkConnectivityRepositoryFactory create(NetworkConnectivityModule module, Provider<DefaultNetworkConnectivityRepository> defaultNetworkConnectivityRepositoryProvider) {
        return new NetworkConnectivityModule_ProvidesNetworkConnectivityRepositoryFactory(module, defaultNetworkConnectivityRepositoryProvider);
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException, so null never
     * reaches the graph.
     */
    public static NetworkConnectivityRepository providesNetworkConnectivityRepository(NetworkConnectivityModule instance, DefaultNetworkConnectivityRepository defaultNetworkConnectivityRepository) {
        NetworkConnectivityRepository repository = instance.providesNetworkConnectivityRepository(defaultNetworkConnectivityRepository);
        Preconditions.checkNotNull(repository);
        return repository;
    }

    @Override
    public NetworkConnectivityRepository get() {
        // The factory stores no result, so each call resolves the provider and asks the module
        // again.
        return providesNetworkConnectivityRepository(this.module, this.defaultNetworkConnectivityRepositoryProvider.get());
    }
}

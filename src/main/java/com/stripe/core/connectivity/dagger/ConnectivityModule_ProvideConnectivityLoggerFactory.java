/*
 * Supplies a ConnectivityLogger for injection by taking a ConnectivityRepository,
 * WifiConfigurationStore, TraceLogger and CoroutineDispatcher from their providers and passing
 * them to the logger method on the ConnectivityModule singleton. Construction only stores the four
 * providers. Nothing is resolved until get(), and every get() resolves them again and asks the
 * module for a logger. The factory keeps no logger of its own. The static
 * provideConnectivityLogger lets a caller that already holds the four objects skip the providers
 * while keeping the same null check.
 */
package com.stripe.core.connectivity.dagger;

import javax.inject.Provider;

import com.stripe.core.connectivity.ConnectivityLogger;
import com.stripe.core.connectivity.ConnectivityRepository;
import com.stripe.core.connectivity.WifiConfigurationStore;
import com.stripe.core.logging.TraceLogger;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConnectivityModule_ProvideConnectivityLoggerFactory implements Factory<ConnectivityLogger> {
    private final Provider<ConnectivityRepository> connectivityRepositoryProvider;
    private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;
    private final Provider<TraceLogger> traceLoggerProvider;
    private final Provider<WifiConfigurationStore> wifiConnectConfigurationStoreProvider;

    /**
     * Arguments arrive in the module method's order (repository, store, trace logger, dispatcher),
     * which differs from the field declaration order. get() relies on each field holding the
     * provider its name states.
     */
    public ConnectivityModule_ProvideConnectivityLoggerFactory(Provider<ConnectivityRepository> provider, Provider<WifiConfigurationStore> provider2, Provider<TraceLogger> provider3, Provider<CoroutineDispatcher> provider4) {
        this.connectivityRepositoryProvider = provider;
        this.wifiConnectConfigurationStoreProvider = provider2;
        this.traceLoggerProvider = provider3;
        this.coroutineDispatcherProvider = provider4;
    }

    public static ConnectivityModule_ProvideConnectivityLoggerFactory create(Provider<ConnectivityRepository> provider, Provider<WifiConfigurationStore> provider2, Provider<TraceLogger> provider3, Provider<CoroutineDispatcher> provider4) {
        return new ConnectivityModule_ProvideConnectivityLoggerFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Forwards to the module and rejects a null result with an exception, so a module method that
     * returns null fails here instead of passing null to an injection site.
     */
    public static ConnectivityLogger provideConnectivityLogger(ConnectivityRepository connectivityRepository, WifiConfigurationStore wifiConfigurationStore, TraceLogger traceLogger, CoroutineDispatcher coroutineDispatcher) {
        ConnectivityLogger provideConnectivityLogger = ConnectivityModule.INSTANCE.provideConnectivityLogger(connectivityRepository, wifiConfigurationStore, traceLogger, coroutineDispatcher);
        Preconditions.checkNotNullFromProvides(provideConnectivityLogger);
        return provideConnectivityLogger;
    }

    @Override // javax.inject.Provider
    public ConnectivityLogger get() {
        // The four providers are resolved left to right in the module's parameter order. An
        // exception from any of them ends the call before the module runs.
        return provideConnectivityLogger(this.connectivityRepositoryProvider.get(), this.wifiConnectConfigurationStoreProvider.get(), this.traceLoggerProvider.get(), this.coroutineDispatcherProvider.get());
    }
}

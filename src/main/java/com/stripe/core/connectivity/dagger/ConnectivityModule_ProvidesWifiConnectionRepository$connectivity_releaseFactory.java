/*
 * Supplies a WifiConnectionRepository for injection by taking a Context, WifiManager,
 * WifiConfigurationStore, CoroutineDispatcher and ConnectivityLogger from their providers and
 * passing them to the ConnectivityModule singleton. Construction only stores the five providers.
 * Nothing is resolved until get(), and every get() resolves them again and asks the module for a
 * repository, keeping no instance in this factory. The static method repeats the module method's
 * name, including its $connectivity_release suffix, and can be called directly with ready objects.
 */
package com.stripe.core.connectivity.dagger;

import android.content.Context;
import android.net.wifi.WifiManager;

import javax.inject.Provider;

import com.stripe.core.connectivity.ConnectivityLogger;
import com.stripe.core.connectivity.WifiConfigurationStore;
import com.stripe.core.connectivity.WifiConnectionRepository;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ConnectivityModule_ProvidesWifiConnectionRepository$connectivity_releaseFactory implements Factory<WifiConnectionRepository> {
    private final Provider<Context> contextProvider;
    private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;
    private final Provider<ConnectivityLogger> connectivityLoggerProvider;
    private final Provider<WifiConfigurationStore> wifiConfigurationStoreProvider;
    private final Provider<WifiManager> wifiManagerProvider;

    /**
     * Parameter order is context, wifi manager, configuration store, dispatcher, logger. This
     * matches the module method and the order get() resolves them in, not the order the fields are
     * declared in.
     */
    public ConnectivityModule_ProvidesWifiConnectionRepository$connectivity_releaseFactory(Provider<Context> provider, Provider<WifiManager> provider2, Provider<WifiConfigurationStore> provider3, Provider<CoroutineDispatcher> provider4, Provider<ConnectivityLogger> provider5) {
        this.contextProvider = provider;
        this.wifiManagerProvider = provider2;
        this.wifiConfigurationStoreProvider = provider3;
        this.coroutineDispatcherProvider = provider4;
        this.connectivityLoggerProvider = provider5;
    }

    public static ConnectivityModule_ProvidesWifiConnectionRepository$connectivity_releaseFactory create(Provider<Context> provider, Provider<WifiManager> provider2, Provider<WifiConfigurationStore> provider3, Provider<CoroutineDispatcher> provider4, Provider<ConnectivityLogger> provider5) {
        return new ConnectivityModule_ProvidesWifiConnectionRepository$connectivity_releaseFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Forwards the five objects unchanged to the module and throws if the module returns null, so
     * injection sites never receive a null repository through this method.
     */
    public static WifiConnectionRepository providesWifiConnectionRepository$connectivity_release(Context context, WifiManager wifiManager, WifiConfigurationStore wifiConfigurationStore, CoroutineDispatcher coroutineDispatcher, ConnectivityLogger connectivityLogger) {
        WifiConnectionRepository providesWifiConnectionRepository$connectivity_release = ConnectivityModule.INSTANCE.providesWifiConnectionRepository$connectivity_release(context, wifiManager, wifiConfigurationStore, coroutineDispatcher, connectivityLogger);
        Preconditions.checkNotNullFromProvides(providesWifiConnectionRepository$connectivity_release);
        return providesWifiConnectionRepository$connectivity_release;
    }

    @Override // javax.inject.Provider
    public WifiConnectionRepository get() {
        // Providers are called left to right. An exception from one ends the call before any later
        // provider is consulted and before the module is reached.
        return providesWifiConnectionRepository$connectivity_release(this.contextProvider.get(), this.wifiManagerProvider.get(), this.wifiConfigurationStoreProvider.get(), this.coroutineDispatcherProvider.get(), this.connectivityLoggerProvider.get());
    }
}

/*
 * Supplies a ClientDeviceType for injection by taking a ClientDeviceTypeParser from its provider
 * and passing it to the DeviceInfoModule singleton, which returns the type. Construction only
 * stores the provider, and each get() resolves the parser and calls the module again.
 */
package com.stripe.core.device.dagger;

import javax.inject.Provider;

import com.stripe.core.device.ClientDeviceType;
import com.stripe.core.device.ClientDeviceTypeParser;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DeviceInfoModule_ProvideClientDeviceTypeFactory implements Factory<ClientDeviceType> {
    private final Provider<ClientDeviceTypeParser> clientDeviceTypeParserProvider;

    public DeviceInfoModule_ProvideClientDeviceTypeFactory(Provider<ClientDeviceTypeParser> provider) {
        this.clientDeviceTypeParserProvider = provider;
    }

    public static DeviceInfoModule_ProvideClientDeviceTypeFactory create(Provider<ClientDeviceTypeParser> provider) {
        return new DeviceInfoModule_ProvideClientDeviceTypeFactory(provider);
    }

    /**
     * Callers that already hold a parser can use this directly. A null from the module raises an
     * exception here instead of reaching the injection site.
     */
    public static ClientDeviceType provideClientDeviceType(ClientDeviceTypeParser clientDeviceTypeParser) {
        ClientDeviceType provideClientDeviceType = DeviceInfoModule.INSTANCE.provideClientDeviceType(clientDeviceTypeParser);
        Preconditions.checkNotNullFromProvides(provideClientDeviceType);
        return provideClientDeviceType;
    }

    @Override // javax.inject.Provider
    public ClientDeviceType get() {
        return provideClientDeviceType(this.clientDeviceTypeParserProvider.get());
    }
}

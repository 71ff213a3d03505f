/*
 * Supplies a ClientDeviceTypeParser for injection by taking BuildValues from their provider and
 * passing them to the DeviceInfoModule singleton. Construction only stores the provider. Each
 * get() resolves BuildValues and asks the module for a parser, keeping none here.
 */
package com.stripe.core.device.dagger;

import javax.inject.Provider;

import com.stripe.core.device.BuildValues;
import com.stripe.core.device.ClientDeviceTypeParser;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DeviceInfoModule_ProvideClientDeviceTypeParserFactory implements Factory<ClientDeviceTypeParser> {
    private final Provider<BuildValues> buildValuesProvider;

    public DeviceInfoModule_ProvideClientDeviceTypeParserFactory(Provider<BuildValues> provider) {
        this.buildValuesProvider = provider;
    }

    public static DeviceInfoModule_ProvideClientDeviceTypeParserFactory create(Provider<BuildValues> provider) {
        return new DeviceInfoModule_ProvideClientDeviceTypeParserFactory(provider);
    }

    /**
     * A null returned by the module raises an exception here, so a parser handed out through this
     * class or its get() is never null.
     */
    public static ClientDeviceTypeParser provideClientDeviceTypeParser(BuildValues buildValues) {
        ClientDeviceTypeParser provideClientDeviceTypeParser = DeviceInfoModule.INSTANCE.provideClientDeviceTypeParser(buildValues);
        Preconditions.checkNotNullFromProvides(provideClientDeviceTypeParser);
        return provideClientDeviceTypeParser;
    }

    @Override // javax.inject.Provider
    public ClientDeviceTypeParser get() {
        return provideClientDeviceTypeParser(this.buildValuesProvider.get());
    }
}

/*
 * Builds DeviceInfoRepository from a PlatformDeviceInfo. get() reads the stored provider and
 * passes the value to the constructor via newInstance, creating a new repository on each call.
 */
package com.stripe.core.device;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceInfoRepository_Factory implements Factory<DeviceInfoRepository> {
    private final Provider<PlatformDeviceInfo> platformDeviceInfoProvider;

    public DeviceInfoRepository_Factory(Provider<PlatformDeviceInfo> provider) {
        this.platformDeviceInfoProvider = provider;
    }

    public static DeviceInfoRepository_Factory create(Provider<PlatformDeviceInfo> provider) {
        return new DeviceInfoRepository_Factory(provider);
    }

    /**
     * newInstance is public and static, so code that already holds a PlatformDeviceInfo can build
     * the repository without going through a provider.
     */
    public static DeviceInfoRepository newInstance(PlatformDeviceInfo platformDeviceInfo) {
        return new DeviceInfoRepository(platformDeviceInfo);
    }

    @Override // javax.inject.Provider
    public DeviceInfoRepository get() {
        return newInstance(this.platformDeviceInfoProvider.get());
    }
}

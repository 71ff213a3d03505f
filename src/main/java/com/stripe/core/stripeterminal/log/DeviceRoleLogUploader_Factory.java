/*
 * Builds DeviceRoleLogUploader instances for Dagger. The factory holds three providers and, on
 * each get(), takes a device UUID string, a role string and a ClientLoggerApi from them. It passes
 * them in that order to the constructor. Both strings come from plain Provider<String> values, so
 * only the parameter order keeps the UUID and the role apart.
 */
package com.stripe.core.stripeterminal.log;

import javax.inject.Provider;

import com.stripe.proto.terminal.clientlogger.pub.api.ClientLoggerApi;

import dagger.internal.Factory;

public final class DeviceRoleLogUploader_Factory implements Factory<DeviceRoleLogUploader> {
    private final Provider<String> deviceUuidProvider;
    private final Provider<String> roleProvider;
    private final Provider<ClientLoggerApi> clientLoggerApiProvider;

    public DeviceRoleLogUploader_Factory(Provider<String> deviceUuidProvider, Provider<String> roleProvider, Provider<ClientLoggerApi> clientLoggerApiProvider) {
        this.deviceUuidProvider = deviceUuidProvider;
        this.roleProvider = roleProvider;
        this.clientLoggerApiProvider = clientLoggerApiProvider;
    }

    public static DeviceRoleLogUploader_Factory create(Provider<String> deviceUuidProvider, Provider<String> roleProvider, Provider<ClientLoggerApi> clientLoggerApiProvider) {
        return new DeviceRoleLogUploader_Factory(deviceUuidProvider, roleProvider, clientLoggerApiProvider);
    }

    public static DeviceRoleLogUploader newInstance(String deviceUuid, String role, ClientLoggerApi clientLoggerApi) {
        return new DeviceRoleLogUploader(deviceUuid, role, clientLoggerApi);
    }

    @Override
    public DeviceRoleLogUploader get() {
        // Each call queries all three providers again and builds a fresh uploader from what they
        // return.
        return newInstance(this.deviceUuidProvider.get(), this.roleProvider.get(), this.clientLoggerApiProvider.get());
    }
}

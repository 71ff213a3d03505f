/*
 * Declares an immutable Gson-mapped triple of access token, device id and secret, each one
 * required.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface DeviceCredentials {
    String getAccessToken();

    String getDeviceId();

    String getSecret();
}

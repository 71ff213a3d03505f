package com.zaldavan.internal.android.network.models.notifier;

import java.time.ZonedDateTime;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** A request to update a device. */
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface UpdateDeviceRequest {

    /**
     * All five are required in JSON; reading throws IllegalStateException naming any that are
     * missing.
     */
    String deviceId();

    ServiceApp2 app();

    String userId();

    /** Device or push token. */
    String token();

    ZonedDateTime expiration();

}

/*
 * Immutable pairing of user id and registration id; reading JSON that lacks either string throws
 * IllegalStateException.
 */
package com.zaldavan.otter.mobile.network.fms;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface UpsertUserRequest {
    String userId();

    String registrationId();
}

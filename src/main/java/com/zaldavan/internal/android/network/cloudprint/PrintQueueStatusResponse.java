/*
 * Declares the one-flag status response; the generated adapter rejects JSON that lacks jobReady.
 */
package com.zaldavan.internal.android.network.cloudprint;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface PrintQueueStatusResponse {
    @Value.Parameter boolean jobReady();
}

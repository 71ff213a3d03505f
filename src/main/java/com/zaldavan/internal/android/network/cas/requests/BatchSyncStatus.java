/*
 * Immutable value holding a pending count and an availability flag, with generated Gson adapters.
 */
package com.zaldavan.internal.android.network.cas.requests;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface BatchSyncStatus {
    int getPendingCount();

    boolean available();
}

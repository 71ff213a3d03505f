/*
 * Holds two strings as a generated immutable value with Gson adapters; each falls back to an empty
 * string when unset.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public abstract class StringPair {
    @Value.Default
    public String getId() {
        return "";
    }

    @Value.Default
    public String getDisplayId() {
        return "";
    }
}

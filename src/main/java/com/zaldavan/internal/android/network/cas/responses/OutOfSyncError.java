/*
 * Empty marker; its Gson adapter skips the JSON body and returns one shared instance.
 */
package com.zaldavan.internal.android.network.cas.responses;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(builder = false, copy = false, singleton = true)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface
OutOfSyncError {
}

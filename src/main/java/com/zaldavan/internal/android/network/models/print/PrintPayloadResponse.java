/*
 * Immutable response with Gson type adapters that wraps one payload list, built through a
 * generated constructor taking that list.
 */
package com.zaldavan.internal.android.network.models.print;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(allParameters = true, defaultAsDefault = true)
@Gson.TypeAdapters
public interface PrintPayloadResponse {

  com.google.common.collect.ImmutableList getPayload();
}

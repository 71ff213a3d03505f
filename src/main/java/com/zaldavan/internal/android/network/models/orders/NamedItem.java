/*
 * Declares an immutable value holding one name; Immutables generates an all-parameter factory and
 * Gson type adapters, with no copy methods.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface NamedItem {
    String getName();
}

/*
 * Immutable value with no attributes, with Gson type adapters generated for it.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface OrderPlaceholder {}

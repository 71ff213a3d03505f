/*
 * Empty request body with no attributes: with singleton = true and builder = false, Immutables
 * provides one shared instance and no builder.
 */
package com.zaldavan.internal.android.network.cas.requests;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false, builder = false, singleton = true)
@Value.Style(allParameters = true)
public interface ClearRequestBase {}

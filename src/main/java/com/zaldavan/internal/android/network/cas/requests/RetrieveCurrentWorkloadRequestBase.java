/*
 * Empty request; its implementation's INSTANCE equals only itself and has a constant hashCode.
 */
package com.zaldavan.internal.android.network.cas.requests;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false, builder = false, singleton = true)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public abstract interface RetrieveCurrentWorkloadRequestBase {}

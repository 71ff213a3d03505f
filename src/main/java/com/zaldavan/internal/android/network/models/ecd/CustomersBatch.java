/*
 * Immutable value holding one list of customers; Immutables generates its implementation and a
 * Gson type adapter for JSON.
 */
package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface CustomersBatch {
  ImmutableList customers();
}

/*
 * Immutable wrapper around a list of stores, whose implementation and Gson adapter are generated
 * by Immutables.
 */
package com.zaldavan.internal.android.network.models.ecd;

import com.google.common.collect.ImmutableList;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface EcdStoreList {
  ImmutableList stores();
}

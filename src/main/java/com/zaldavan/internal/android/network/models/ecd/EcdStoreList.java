package com.zaldavan.internal.android.network.models.ecd;

import collect.view.p1_2;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The generated Gson adapter uses each accessor name as its JSON key.
 */
@Gson.TypeAdapters
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
public interface EcdStoreList {
  p1_2 stores();
}

/*
 * Immutable single-string value with generated Gson adapters and no copy methods.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Token {
  String getValue();
}

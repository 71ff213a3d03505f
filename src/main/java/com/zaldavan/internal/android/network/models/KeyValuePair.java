package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * An object that represents a key value pair.
 */
@Gson.TypeAdapters
@Value.Immutable(copy=false)
@Value.Style(allParameters=true)
public interface KeyValuePair {

  /**
   * Declaration order sets the generated constructor's argument order: key, then value.
   */
  String getKey();

  String getValue();
}

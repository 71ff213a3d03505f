package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * An object that represents a pair consisting of two text values.
 */
@Gson.TypeAdapters
@Value.Immutable(copy=false)
@Value.Style(allParameters=true)
public interface TextPair {

  /**
   * Declaration order sets the generated constructor's argument order: first, then second.
   */
  String getFirst();
  String getSecond();
}

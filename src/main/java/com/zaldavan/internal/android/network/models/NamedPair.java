package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * An object that represents a name/value pair consisting of two text values.
 */
@Gson.TypeAdapters
@Value.Immutable(copy=false)
@Value.Style(allParameters=true)
public interface NamedPair {

  /**
   * Declaration order sets the generated constructor's argument order: name, then value.
   */
  String getName();
  String getValue();
}

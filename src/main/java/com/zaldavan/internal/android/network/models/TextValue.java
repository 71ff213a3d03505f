package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * An object that represents a text value.
 */
@Gson.TypeAdapters
@Value.Immutable(copy=false)
@Value.Style(allParameters=true)
public interface TextValue {

  /**
   * Sole attribute, so the generated constructor takes just this string.
   */
  String getValue();
}

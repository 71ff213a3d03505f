/*
 * Immutable holder for one slug string, with generated Gson adapters.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface SlugHolder {
  /**
   * The only factory argument.
   */
  String getSlug();
}

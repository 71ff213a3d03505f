/*
 * Immutable wrapper for a single list, with Gson adapters and a one-argument factory generated.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
@Value.Style(allParameters = true)
public interface ListHolder {
  /**
   * Mandatory attribute, so building without it fails.
   */
  com.google.common.collect.ImmutableList getList();
}

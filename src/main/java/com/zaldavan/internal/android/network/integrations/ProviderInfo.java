/*
 * Immutable name plus required and active flags, serialized through generated Gson adapters.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface ProviderInfo {
  String getName();

  boolean isRequired();

  boolean isActive();
}

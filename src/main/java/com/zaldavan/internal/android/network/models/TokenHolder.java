/*
 * Immutable holder for a single token, which is the only constructor parameter and is redacted
 * from the generated toString.
 */
package com.zaldavan.internal.android.network.models;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/** An token holder. */
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface TokenHolder {

  @Value.Redacted
  String getToken();
}

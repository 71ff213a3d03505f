/*
 * Immutable title and description, each a Labels value, with generated Gson adapters.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Translations {
  Labels getTitle();

  Labels getDescription();
}

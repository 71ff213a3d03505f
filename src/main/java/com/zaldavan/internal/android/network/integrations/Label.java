/*
 * Immutable single text value with Gson JSON adapters generated.
 */
package com.zaldavan.internal.android.network.integrations;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface Label {
  String getText();
}

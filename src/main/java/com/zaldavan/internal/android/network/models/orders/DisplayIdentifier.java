/*
 * Immutable value with generated Gson adapters; both strings are required, so building one without
 * either fails.
 */
package com.zaldavan.internal.android.network.models.orders;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

// These are [identifier, label] pairs.
@Value.Immutable(copy = false)
@Value.Style(allParameters = true)
@Gson.TypeAdapters
public interface DisplayIdentifier {
  String getId();
  String getDisplayId();
}
